/*
 * Writes the monthly trend CSV for one department level. The request's kaikenen is temporarily
 * switched to the processing year for one query, then to the comparison year for a second query
 * when one is given, and finally restored. Comparison rows are matched to processing-year rows by
 * a key built from eight account-code fields. Each record has eight heading fields, then fourteen
 * processing-year amounts, then fourteen comparison-year amounts. The request comes from the batch
 * request and is changed in place: its bmnlvlInfo, bumoncds and kaikenen are all set here.
 */
package com.belnonex.campus.system.kaike.geji.suip.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.geji.suip.app.GejiSuipPrintBatch;
import com.belnonex.campus.system.kaike.geji.suip.bean.GejiSuipRequest;
import com.belnonex.campus.system.kaike.geji.suip.bean.GejiSuipResponse;
import com.belnonex.campus.system.kaike.geji.suip.dao.GejiSuipDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 月次推移表の出力を行うバッチです。<br>
 * 記載科目1件を1レコードとし、処理年度と比較年度の月別発生額を並べて出力します。
 */
public class GejiSuipPrintBatchImpl extends AbstractPrintBatch implements GejiSuipPrintBatch {

    /** 月次推移表DAO */
    private GejiSuipDAO gejiSuipDAO;

    /** 部門階層情報 */
    private BmnlvlInfo bmnlvlInfo;

    @Override
    public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo) {
        this.bmnlvlInfo = bmnlvlInfo;
    }

    @Override
    public BatchResult execute() {
        GejiSuipRequest request = getRequest();
        // The level and its code list are written onto the request because the DAO reads them from
        // there. A null level sets bumoncds to null rather than leaving an earlier value in place.
        request.setBmnlvlInfo(bmnlvlInfo);
        request.setBumoncds(bmnlvlInfo == null ? null : bmnlvlInfo.getBumoncdList());
        String blvnamR = bmnlvlInfo == null ? "" : StringUtils.defaultString(bmnlvlInfo.getBlvnamR());

        // 処理年度
        Integer kaikenen = request.getKaikenen();
        // The original kaikenen is saved first because the DAO takes the year only from that
        // field.
        request.setKaikenen(request.getSyorinen());
        List<GejiSuipResponse> list = getGejiSuipDAO().findGejiSuipList(request);
        // 比較年度
        Map<String, GejiSuipResponse> zenMap = new HashMap<String, GejiSuipResponse>();
        // With no comparison year the second query is skipped and zenMap stays empty, so every
        // record's comparison columns come out as fourteen "0".
        if (request.getHikaknen() != null) {
            request.setKaikenen(request.getHikaknen());
            for (GejiSuipResponse zen : getGejiSuipDAO().findGejiSuipList(request)) {
                // If two comparison rows share a key, the later one overwrites the earlier one.
                zenMap.put(getKey(zen), zen);
            }
        }
        // Restored so the request leaves this method with the kaikenen it arrived with.
        request.setKaikenen(kaikenen);

        List<List<String>> csvDataList = new ArrayList<List<String>>();
        // Output follows the processing-year rows only; a comparison row whose key has no
        // processing-year match is dropped.
        for (GejiSuipResponse row : list) {
            GejiSuipResponse zen = zenMap.get(getKey(row));
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getKaisyocd()));
            record.add(toString(request.getSyorinen()));
            record.add(toString(request.getHikaknen()));
            record.add(StringUtils.defaultString(request.getSkmnthkn()));
            record.add(blvnamR);
            record.add(String.valueOf(row.getKmklvlkn()));
            record.add(StringUtils.defaultString(row.getKsinamC()));
            addHaseiyen(record, row);
            addHaseiyen(record, zen);
            csvDataList.add(record);
        }
        // No file is written for an empty result, but countUp still runs with 0.
        if (!csvDataList.isEmpty()) {
            writeCSV(csvDataList);
        }
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 月別発生額(1～13)と合計を追加します。
     */
    private void addHaseiyen(List<String> record, GejiSuipResponse row) {
        // A missing comparison row gives fourteen null values, which print as "0". For example, a
        // row with haseiyen01=1200, months 02–13 null and total 1200 adds "1200", twelve "0", then
        // "1200".
        Long[] values = row == null ? new Long[14] : new Long[] {row.getHaseiyen01(), row.getHaseiyen02(),
            row.getHaseiyen03(), row.getHaseiyen04(), row.getHaseiyen05(), row.getHaseiyen06(), row.getHaseiyen07(),
            row.getHaseiyen08(), row.getHaseiyen09(), row.getHaseiyen10(), row.getHaseiyen11(), row.getHaseiyen12(),
            row.getHaseiyen13(), row.getHaseiyen()};
        for (Long value : values) {
            record.add(value == null ? "0" : String.valueOf(value));
        }
    }

    private static String getKey(GejiSuipResponse r) {
        // String concatenation turns a null code into "null", so two rows with the same field null
        // still produce equal keys.
        return r.getBukeicd() + "_" + r.getSyokeicd() + "_" + r.getDaikmkcd() + "_" + r.getCyukmkcd() + "_"
                + r.getSyokmkcd() + "_" + r.getUtiwk1cd() + "_" + r.getUtiwk2cd() + "_" + r.getUtiwk3cd();
    }

    private static String toString(Integer value) {
        // A missing year prints as an empty column, whereas missing amounts print as "0".
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GejiSuipRequest getRequest() {
        return (GejiSuipRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 月次推移表DAOを取得します。
     * @return {@link #gejiSuipDAO}
     */
    public GejiSuipDAO getGejiSuipDAO() {
        return gejiSuipDAO;
    }

    /**
     * 月次推移表DAOを設定します。
     * @param gejiSuipDAO 設定する {@link #gejiSuipDAO}
     */
    @DAO
    public void setGejiSuipDAO(GejiSuipDAO gejiSuipDAO) {
        this.gejiSuipDAO = gejiSuipDAO;
    }
}
