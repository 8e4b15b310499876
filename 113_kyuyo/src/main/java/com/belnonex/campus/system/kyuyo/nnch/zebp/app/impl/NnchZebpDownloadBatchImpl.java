/*
 * Writes the previous-employer and separate-payment list as a CSV. start registers the count from
 * the DAO. execute reads the rows, puts the header list from the request first when there is at
 * least one row, and then writes one record per row. Every record begins with the same seventeen
 * staff and classification columns and then branches on nchobnkn. The separate-payment category
 * gets its payment date, amounts, tax rate and deducted tax. Every other category gets amounts,
 * deducted tax, and the previous employer's address, name and retirement date. The two Kubun
 * arrays turn stored codes into their names for the name columns.
 */
package com.belnonex.campus.system.kyuyo.nnch.zebp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.nnch.zebp.app.NnchZebpDownloadBatch;
import com.belnonex.campus.system.kyuyo.nnch.zebp.bean.NnchZebpRequest;
import com.belnonex.campus.system.kyuyo.nnch.zebp.bean.NnchZebpResponse;
import com.belnonex.campus.system.kyuyo.nnch.zebp.dao.NnchZebpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 前職者・別途一覧出力のダウンロードバッチです。<br>
 * 画面が渡すCSVヘッダ項目の行に続けて、年調明細を１行ずつCSVに出力します。列の並びは画面のヘッダと同じです。
 */
public class NnchZebpDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements NnchZebpDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "NnchZebp";

    /** 在職区分 */
    private static final Kubun[] ZAISYOKU = {KubunJkcmn.ZAISYOKU_YOTEI, KubunJkcmn.ZAISYOKU_YES,
        KubunJkcmn.ZAISYOKU_WAIT, KubunJkcmn.ZAISYOKU_NO};

    /** 年調分類 */
    private static final Kubun[] NENCHOBUNRUI = {KubunKyuyo.NENCHOBUNRUI_ZENSHOKU, KubunKyuyo.NENCHOBUNRUI_GETSUJI,
        KubunKyuyo.NENCHOBUNRUI_SYOYO, KubunKyuyo.NENCHOBUNRUI_BETTO};

    /** 前職者・別途一覧DAO */
    private NnchZebpDAO nnchZebpDAO;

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
        // The count and execute read the same request, so the expected count is taken from the
        // conditions used for the output.
        setExpectedResults(getNnchZebpDAO().countNnchZebpList(getRequest()), true);
    }

    /**
     * ヘッダ行と明細行をCSVに出力します。<br>
     * 前職: 共通項目に続けて支給金額、社会保険料、非課税額、課税対象額、扶養数、差引税額、前職住所、前職名称、退職日<br>
     * 別途: 共通項目に続けて支給日、支給金額、社会保険料、非課税額、課税対象額、扶養数、税率、差引税額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final NnchZebpRequest request = getRequest();
        final List<NnchZebpResponse> list = getNnchZebpDAO().findNnchZebpList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        // The header is written only when there are rows and a non-empty header list; with no rows
        // an empty list is written. The header list is copied into a new ArrayList before it is
        // added.
        if (!list.isEmpty() && request.getCsvHeaderItemList() != null && !request.getCsvHeaderItemList().isEmpty()) {
            csvDataList.add(new ArrayList<String>(request.getCsvHeaderItemList()));
        }
        // count covers data records only; the header line is not counted.
        int count = 0;
        for (NnchZebpResponse row : list) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getShimeiK()));
            record.add(StringUtils.defaultString(row.getMibunCd()));
            record.add(StringUtils.defaultString(row.getMcodnamc()));
            record.add(StringUtils.defaultString(row.getZaisykkn()));
            // The code column is followed by its name; a code matching none of the four Kubun
            // values gives an empty name.
            record.add(name(ZAISYOKU, row.getZaisykkn()));
            record.add(StringUtils.defaultString(row.getKsetticd()));
            record.add(StringUtils.defaultString(row.getKsyzkcd1()));
            record.add(StringUtils.defaultString(row.getKsyzkcd2()));
            record.add(StringUtils.defaultString(row.getKsyzkcd3()));
            record.add(StringUtils.defaultString(row.getKsyzkcd4()));
            record.add(StringUtils.defaultString(row.getKsyzkcd5()));
            record.add(StringUtils.defaultString(row.getKszknamc()));
            record.add(StringUtils.defaultString(row.getSyorinen()));
            record.add(StringUtils.defaultString(row.getNchobnkn()));
            record.add(name(NENCHOBUNRUI, row.getNchobnkn()));
            // Only the separate-payment category takes this branch; previous-employer, monthly and
            // bonus rows all use the else branch.
            if (KubunKyuyo.NENCHOBUNRUI_BETTO.valueEquals(row.getNchobnkn())) {
                // This branch writes eight trailing columns and the else branch nine, so record
                // length depends on the category.
                record.add(DateUtil.convertDateToString(row.getShikyudy()));
                record.add(toString(row.getSsikyugk()));
                record.add(toString(row.getSyakaihk()));
                record.add(toString(row.getHikazegk()));
                record.add(toString(row.getKazeitgk()));
                record.add(toString(row.getFuyosu()));
                record.add(toString(row.getZeiritsu()));
                record.add(toString(row.getSasytzgk()));
            } else {
                record.add(toString(row.getSsikyugk()));
                record.add(toString(row.getSyakaihk()));
                record.add(toString(row.getHikazegk()));
                record.add(toString(row.getKazeitgk()));
                record.add(toString(row.getFuyosu()));
                record.add(toString(row.getSasytzgk()));
                record.add(StringUtils.defaultString(row.getZnjyusyo()));
                record.add(StringUtils.defaultString(row.getZnmeisyo()));
                record.add(DateUtil.convertDateToString(row.getZntaisdy()));
            }
            csvDataList.add(record);
            count++;
        }
        writeCSV(csvDataList);
        // The processed count is added once, after all records are written.
        countUp(count);

        return next();
    }

    /**
     * 区分値の名称を返します。
     * @param kubuns 区分
     * @param value 区分値
     * @return 名称(該当なしは空文字)
     */
    private static String name(final Kubun[] kubuns, final String value) {
        // Searches the array in order and returns the name of the first Kubun whose value matches.
        for (Kubun kubun : kubuns) {
            if (kubun.valueEquals(value)) {
                return kubun.getName();
            }
        }
        return "";
    }

    /**
     * 数値を文字列にします。
     * @param value 数値
     * @return 文字列(nullなら空文字)
     */
    private static String toString(final Number value) {
        // Number.toString keeps the value's own format, e.g. an Integer 1500 becomes "1500"; null
        // becomes an empty string.
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NnchZebpRequest getRequest() {
        // The cast needs the batch to be started with an NnchZebpRequest; any other request type
        // throws ClassCastException.
        return (NnchZebpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 前職者・別途一覧DAO
     */
    public NnchZebpDAO getNnchZebpDAO() {
        return nnchZebpDAO;
    }

    /**
     * @param nnchZebpDAO 前職者・別途一覧DAO
     */
    @DAO
    public void setNnchZebpDAO(final NnchZebpDAO nnchZebpDAO) {
        this.nnchZebpDAO = nnchZebpDAO;
    }
}
