/*
 * CSV download batch for the current-pay payment data. start fixes the expected row count from the
 * DAO. execute then reads the rows for the same request, turns each one into a list of strings in
 * a fixed column order and writes them all in one call. Both steps take their request from the
 * batch request through getRequest, and execute only counts up the records it wrote against the
 * count set in start.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.nnch.ncsp.app.NnchNcspDownloadBatch;
import com.belnonex.campus.system.kyuyo.nnch.ncsp.bean.NnchNcspRequest;
import com.belnonex.campus.system.kyuyo.nnch.ncsp.bean.NnchNcspResponse;
import com.belnonex.campus.system.kyuyo.nnch.ncsp.dao.NnchNcspDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 現行分給与納入データ作成のダウンロードバッチです。<br>
 * 教職員ごとの年調明細と年調の区分をCSVに出力します。
 */
public class NnchNcspDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements NnchNcspDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "NnchNcsp";

    /** 現行分給与納入データDAO */
    private NnchNcspDAO nnchNcspDAO;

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
        // The count comes from its own DAO query, separate from the one execute runs, and both use
        // the request returned by getRequest.
        setExpectedResults(getNnchNcspDAO().countNnchNcspList(getRequest()), true);
    }

    /**
     * 行をCSVに出力します。<br>
     * 列: 教職員番号、氏名、処理年、処理年月日、支給年月日、年調分類、支給金額、社会保険料等、非課税額、課税対象額、扶養数、
     * 税率、差引税額、過不足額、年調区分、中途退職区分、中途退職年月日、適用税区分、配偶者・控除対象・扶養・未成年者・
     * 死亡退職・災害者・外国人の各区分
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // Every record is collected here first and then written in a single writeCSV call.
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NnchNcspResponse row : getNnchNcspDAO().findNnchNcspList(getRequest())) {
            final List<String> record = new ArrayList<String>();
            // Columns follow the order given in the method comment; changing the order here
            // changes the file layout.
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getSyorinen()));
            // Dates go through DateUtil.convertDateToString, numbers through the toString helper
            // below, and the other fields through defaultString, which turns null into an empty
            // string.
            record.add(DateUtil.convertDateToString(row.getSyoritdy()));
            record.add(DateUtil.convertDateToString(row.getShikyudy()));
            record.add(StringUtils.defaultString(row.getNchobnkn()));
            record.add(toString(row.getSsikyugk()));
            record.add(toString(row.getSyakaihk()));
            record.add(toString(row.getHikazegk()));
            record.add(toString(row.getKazeitgk()));
            record.add(toString(row.getFuyosu()));
            record.add(toString(row.getZeiritsu()));
            record.add(toString(row.getSasytzgk()));
            record.add(toString(row.getKabusoku()));
            record.add(StringUtils.defaultString(row.getNencyokn()));
            record.add(StringUtils.defaultString(row.getCushtakn()));
            record.add(DateUtil.convertDateToString(row.getCushtady()));
            record.add(StringUtils.defaultString(row.getTekizekn()));
            record.add(StringUtils.defaultString(row.getHagsyakn()));
            record.add(StringUtils.defaultString(row.getKothjukn()));
            record.add(StringUtils.defaultString(row.getFukoroju()));
            record.add(StringUtils.defaultString(row.getFukotoju()));
            record.add(StringUtils.defaultString(row.getFukotaju()));
            record.add(StringUtils.defaultString(row.getMiseinkn()));
            record.add(StringUtils.defaultString(row.getSibtaikn()));
            record.add(StringUtils.defaultString(row.getSaigaikn()));
            record.add(StringUtils.defaultString(row.getGaikjnkn()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The processed count is advanced by the number of records, after they have been written.
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 数値を文字列にします。
     * @param value 数値
     * @return 文字列(nullなら空文字)
     */
    private static String toString(final Number value) {
        // Uses each number's own toString, with no grouping or padding, and null becomes an empty
        // string.
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NnchNcspRequest getRequest() {
        // The application request is cast to NnchNcspRequest, so a request of any other type ends
        // in a ClassCastException.
        return (NnchNcspRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 現行分給与納入データDAO
     */
    public NnchNcspDAO getNnchNcspDAO() {
        return nnchNcspDAO;
    }

    /**
     * @param nnchNcspDAO 現行分給与納入データDAO
     */
    @DAO
    public void setNnchNcspDAO(final NnchNcspDAO nnchNcspDAO) {
        this.nnchNcspDAO = nnchNcspDAO;
    }
}
