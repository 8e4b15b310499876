/*
 * Saves the per-destination adjustment values entered on screen into the existing resident-tax
 * transfer records, then writes one CSV row per destination. execute indexes the inputs by
 * municipality code and updates each J_JFRKMTBL record found through checkGtjiJfkbList. It then
 * flushes the session and only after that runs findGtjiJfkbList, so the exported rows are read
 * after the updates are written. The adjustment columns in the CSV come from the same input map.
 */
package com.belnonex.campus.system.kyuyo.gtji.jfkb.app.impl;

import com.belnonex.campus.domain.JJfrkm;
import com.belnonex.campus.domain.JJfrkmPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.dao.JJfrkmDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.app.GtjiJfkbDownloadBatch;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.bean.GtjiJfkbInputResponse;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.bean.GtjiJfkbRequest;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.bean.GtjiJfkbResponse;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.dao.GtjiJfkbDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 振込データ作成ダウンロード（住民税）のバッチです。<br>
 * 画面で入力した宛先ごとの調整値（人員・支払額・市区町村民税・道府県民税）を住民税振込(J_JFRKMTBL)に登録し、
 * 住民税振込を宛先ごとに一行、調整値とともにCSVに出力します。
 */
public class GtjiJfkbDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements GtjiJfkbDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "GtjiJfkb";

    /** 振込データ作成ダウンロードDAO */
    private GtjiJfkbDAO gtjiJfkbDAO;

    /** 住民税振込DAO */
    private JJfrkmDAO jjfrkmDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 出力対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected count comes from countGtjiJfkbList on the same request that execute later
        // passes to findGtjiJfkbList.
        setExpectedResults(getGtjiJfkbDAO().countGtjiJfkbList(getRequest()), true);
    }

    /**
     * 調整値を登録し、住民税振込をCSVに出力します。<br>
     * 処理年、処理日、支給区分、基準日、納付期限、宛先コード、宛先名、宛先番号、異動、給与人数、給与金額、
     * 対象者人数、対象者金額、合計人数、合計金額、調整値の人員、支払額、市区町村民税、道府県民税
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final GtjiJfkbRequest request = getRequest();
        final Map<String, GtjiJfkbInputResponse> inputs = new HashMap<String, GtjiJfkbInputResponse>();
        for (GtjiJfkbInputResponse input : request.getGtjiJfkbInputList()) {
            // Keyed by municipality code, which is matched against each row's destination code;
            // with duplicate codes the last input wins.
            inputs.put(input.getSikuchosonCode(), input);
        }
        for (GtjiJfkbResponse row : getGtjiJfkbDAO().checkGtjiJfkbList(request)) {
            // The key combines the row's year and processing date with the request's transfer
            // group code and the row's destination code; rows with no stored record are skipped.
            JJfrkm jjfrkm = getJJfrkmDAO().findByPrimaryKey(
                    new JJfrkmPK(row.getSyorinen(), row.getSyoritdy(), request.getFrkmgpcd(), row.getJusakicd()));
            if (jjfrkm != null) {
                GtjiJfkbInputResponse input = inputs.get(row.getJusakicd());
                // A null input clears the stored value; a non-null one is narrowed with intValue
                // or longValue.
                jjfrkm.setMeijinin(input.getJinin() == null ? null : input.getJinin().intValue());
                jjfrkm.setMeishrgk(input.getShiharai() == null ? null : input.getShiharai().longValue());
                jjfrkm.setMeischsn(input.getSikuchoson() == null ? null : input.getSikuchoson().intValue());
                jjfrkm.setMeitdfkn(input.getTodouhuken() == null ? null : input.getTodouhuken().intValue());
                getJJfrkmDAO().update(jjfrkm);
            }
        }
        // Writes the pending updates so that findGtjiJfkbList reads the new adjustment values.
        getGtjiJfkbDAO().sessionFlush();

        final List<GtjiJfkbResponse> list = getGtjiJfkbDAO().findGtjiJfkbList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GtjiJfkbResponse row : list) {
            GtjiJfkbInputResponse input = inputs.get(row.getJusakicd());
            // Nineteen columns in the order listed in the method comment; the fifth, the payment
            // deadline, comes from the request and is the same on every row, and the last four are
            // blank when the destination has no input.
            csvDataList.add(Arrays.asList(
                    StringUtils.defaultString(row.getSyorinen()),
                    toString(row.getSyoritdy()),
                    StringUtils.defaultString(row.getShikyukn()),
                    toString(row.getKijunDy()),
                    toString(request.getShikyudy()),
                    StringUtils.defaultString(row.getJusakicd()),
                    StringUtils.defaultString(row.getJusaknam()),
                    StringUtils.defaultString(row.getJusakino()),
                    StringUtils.defaultString(row.getIdou()),
                    toString(row.getKyuyocnt()),
                    toString(row.getKyuyogak()),
                    toString(row.getTaisycnt()),
                    toString(row.getTaisygak()),
                    toString(row.getGokeicnt()),
                    toString(row.getGokeigak()),
                    input == null ? "" : toString(input.getJinin()),
                    input == null ? "" : toString(input.getShiharai()),
                    input == null ? "" : toString(input.getSikuchoson()),
                    input == null ? "" : toString(input.getTodouhuken())));
        }
        writeCSV(csvDataList);
        // Counts every CSV row written in this run.
        countUp(list.size());

        return next();
    }

    /**
     * 日付を文字列にします。
     * @param date 日付
     * @return 文字列（nullは空文字）
     */
    private static String toString(final Date date) {
        return date == null ? "" : DateUtil.convertDateToString(date);
    }

    /**
     * 数値を文字列にします。
     * @param value 数値
     * @return 文字列（nullは空文字）
     */
    private static String toString(final Number value) {
        // toPlainString avoids exponent notation, e.g. 1E+3 is written as 1000. A null fails the
        // instanceof test and becomes an empty string.
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiJfkbRequest getRequest() {
        // The application request must be a GtjiJfkbRequest, or this cast fails.
        return (GtjiJfkbRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 振込データ作成ダウンロードDAO
     */
    public GtjiJfkbDAO getGtjiJfkbDAO() {
        return gtjiJfkbDAO;
    }

    /**
     * @param gtjiJfkbDAO 振込データ作成ダウンロードDAO
     */
    @DAO
    public void setGtjiJfkbDAO(final GtjiJfkbDAO gtjiJfkbDAO) {
        this.gtjiJfkbDAO = gtjiJfkbDAO;
    }

    /**
     * @return 住民税振込DAO
     */
    public JJfrkmDAO getJJfrkmDAO() {
        return jjfrkmDAO;
    }

    /**
     * @param jjfrkmDAO 住民税振込DAO
     */
    @DAO
    public void setJJfrkmDAO(final JJfrkmDAO jjfrkmDAO) {
        this.jjfrkmDAO = jjfrkmDAO;
    }
}
