/*
 * Writes the resident tax summary as CSV in one of three layouts chosen from the request:
 * per-staff detail, totals per tax destination, or transfer records. start asks the DAO for a
 * count that follows the same choice. execute fetches the rows for the chosen layout, starts each
 * record with title, year and date through newRecord, writes all records in one CSV and adds the
 * record count to progress.
 */
package com.belnonex.campus.system.kyuyo.gtji.jmsp.app.impl;

import com.belnonex.campus.domain.JJfrkm;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.app.GtjiJmspPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.bean.GtjiJmspRequest;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.bean.GtjiJmspResponse;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.dao.GtjiJmspDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 住民税集計表の印刷バッチです。<br>
 * 個人明細ありの場合は教職員ごとの住民税額を、なしの場合は住民税の宛先ごとの人数・金額を、振込データを選んだ場合は
 * 住民税振込（J_JFRKMTBL）の宛先ごとの件数・金額を帳票CSVに出力します。
 */
public class GtjiJmspPrintBatchImpl extends AbstractPrintBatch implements GtjiJmspPrintBatch {

    /** 住民税集計表DAO */
    private GtjiJmspDAO gtjiJmspDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getGtjiJmspDAO().countGtjiJmspList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理年、処理日、に続けて<br>
     * 個人明細: 宛先コード、教職員番号、氏名、設置、所属1、住民税額<br>
     * 宛先集計: 宛先コード、人数、金額<br>
     * 振込データ: 振込グループ、宛先コード、宛先名、件数、金額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final GtjiJmspRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        // The order of checks matters: detail output wins even when the transfer flag is set.
        // countGtjiJmspList tests in the same order, so the expected and written counts refer to
        // the same layout.
        if (GtjiJmspRequest.OUTPUTTYPE.YES.equals(request.getOutputType())) {
            for (GtjiJmspResponse row : getGtjiJmspDAO().findGtjiJmspMeisaiList(request)) {
                final List<String> record = newRecord(request);
                record.add(StringUtils.defaultString(row.getJusakicd()));
                record.add(StringUtils.defaultString(row.getKysykNo()));
                record.add(StringUtils.defaultString(row.getShimeiC()));
                record.add(StringUtils.defaultString(row.getSettiCd()));
                record.add(StringUtils.defaultString(row.getSyozkcd1()));
                record.add(toString(row.getJuzeigak()));
                csvDataList.add(record);
            }
        } else if (KubunCommon.TAISYOU_YES.valueEquals(request.getJfrkmFlg())) {
            for (JJfrkm row : getGtjiJmspDAO().findGtjiJmspJJfrkmList(request)) {
                final List<String> record = newRecord(request);
                // The transfer group and destination code come from the composite key of each
                // transfer row.
                record.add(StringUtils.defaultString(row.getComp_id().getFrkmgpcd()));
                record.add(StringUtils.defaultString(row.getComp_id().getJusakicd()));
                record.add(StringUtils.defaultString(row.getJusaknam()));
                // Count and amount go through toString(Number), so a null gives an empty column.
                record.add(toString(row.getGokeicnt()));
                record.add(toString(row.getGokeigak()));
                csvDataList.add(record);
            }
        } else {
            // The totals hold one row per destination, in the order each destination first appears
            // in the detail list.
            for (GtjiJmspResponse row : getGtjiJmspDAO().findGtjiJmspTotalList(request)) {
                final List<String> record = newRecord(request);
                record.add(StringUtils.defaultString(row.getJusakicd()));
                record.add(toString(row.getNinzu()));
                record.add(toString(row.getKingaku()));
                csvDataList.add(record);
            }
        }
        writeCSV(csvDataList);
        // Each fetched row gives one record in every layout, so progress equals the rows written.
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 帳票タイトル・処理年・処理日を持つレコードを作成します。
     * @param request 出力条件
     * @return レコード
     */
    private List<String> newRecord(final GtjiJmspRequest request) {
        final List<String> record = new ArrayList<String>();
        // Title, year and date come first, and each layout's own columns follow these three.
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(request.getSyorinen());
        record.add(DateUtil.convertDateToString(request.getSyoritdy()));
        return record;
    }

    /**
     * 数値を文字列にします。
     * @param value 数値
     * @return 文字列(nullなら空文字)
     */
    private static String toString(final Number value) {
        // Uses the number's own toString without digit grouping, e.g. Long 12000 gives "12000".
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiJmspRequest getRequest() {
        // The cast requires the batch to be started with a GtjiJmspRequest; any other type raises
        // ClassCastException.
        return (GtjiJmspRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 住民税集計表DAO
     */
    public GtjiJmspDAO getGtjiJmspDAO() {
        return gtjiJmspDAO;
    }

    /**
     * @param gtjiJmspDAO 住民税集計表DAO
     */
    @DAO
    public void setGtjiJmspDAO(final GtjiJmspDAO gtjiJmspDAO) {
        this.gtjiJmspDAO = gtjiJmspDAO;
    }
}
