/*
 * Prints the comparison consent form by writing one CSV row per teacher. start records the
 * expected count from the DAO, then execute loads every matching row, converts each to strings and
 * writes them in one call. The layout matches the download CSV except the opening block. That
 * block starts with the print title and uses kounamC, birthday and seibetkn in place of shimeiC,
 * shimeiK, ksetticd and the five ksyzkcd cells.
 */
package com.belnonex.campus.system.kyuyo.snte.hkgp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.snte.hkgp.app.SnteHkgpPrintBatch;
import com.belnonex.campus.system.kyuyo.snte.hkgp.bean.SnteHkgpRequest;
import com.belnonex.campus.system.kyuyo.snte.hkgp.bean.SnteHkgpResponse;
import com.belnonex.campus.system.kyuyo.snte.hkgp.dao.SnteHkgpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 標準給与月額比較同意書の印刷バッチです。<br>
 * 対象者一人を一行として、年間の月別給与と年間平均による等級、定時決定の3か月の給与と等級を帳票CSVに出力します。
 */
public class SnteHkgpPrintBatchImpl extends AbstractPrintBatch implements SnteHkgpPrintBatch {

    /** 標準給与月額比較同意書DAO */
    private SnteHkgpDAO snteHkgpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count comes from its own query, made before execute runs.
        setExpectedResults(getSnteHkgpDAO().countSnteHkgpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理年、教職員番号、氏名、生年月日、性別、所属名、学校記号番号、共済番号、
     * 前年7月から当年6月までの基本給・現物給与・非固定給与（各12か月）、希望、年間平均額、単独等級・単独標準報酬・調整等級・
     * 調整標準報酬、定時決定の4月から6月の基本給・現物給与・非固定給与（各3か月）、平均額、単独等級・単独標準報酬・調整等級・
     * 調整標準報酬
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final SnteHkgpRequest request = getRequest();
        // Loads all rows at once; this class does no paging.
        final List<SnteHkgpResponse> list = getSnteHkgpDAO().findSnteHkgpList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SnteHkgpResponse r : list) {
            final List<String> record = new ArrayList<String>();
            // The first block has 9 cells, so with 36 monthly, 6 annual, 9 fixed-date and 5 result
            // cells each row has 65. A missing birthday stays null and becomes an empty cell
            // instead of reaching the date formatter.
            add(record, getPrintTitle(), request.getSyorinen(), r.getKysykNo(), r.getKounamC(),
                    r.getBirthday() == null ? null : DateUtil.convertDateToString(r.getBirthday()), r.getSeibetkn(),
                    r.getKszknamc(), r.getGkkigono(), r.getKyosaino());
            // Months run from the month-7 property to the month-12 property, then month 1 to month
            // 6, as in the download CSV.
            add(record, r.getKihnkyo7(), r.getKihnkyo8(), r.getKihnkyo9(), r.getKihnkyo10(), r.getKihnkyo11(),
                    r.getKihnkyo12(), r.getKihnkyo1(), r.getKihnkyo2(), r.getKihnkyo3(), r.getKihnkyo4(), r.getKihnkyo5(),
                    r.getKihnkyo6());
            add(record, r.getGenbkyo7(), r.getGenbkyo8(), r.getGenbkyo9(), r.getGenbkyo10(), r.getGenbkyo11(),
                    r.getGenbkyo12(), r.getGenbkyo1(), r.getGenbkyo2(), r.getGenbkyo3(), r.getGenbkyo4(), r.getGenbkyo5(),
                    r.getGenbkyo6());
            add(record, r.getHiktkyo7(), r.getHiktkyo8(), r.getHiktkyo9(), r.getHiktkyo10(), r.getHiktkyo11(),
                    r.getHiktkyo12(), r.getHiktkyo1(), r.getHiktkyo2(), r.getHiktkyo3(), r.getHiktkyo4(), r.getHiktkyo5(),
                    r.getHiktkyo6());
            add(record, r.getHkiboflg(), r.getHeikingk(), r.getTantkGo(), r.getTanhjGo(), r.getChotkGo(), r.getChohjGo());
            add(record, r.getKihnkyo1Kystk(), r.getKihnkyo2Kystk(), r.getKihnkyo3Kystk(), r.getGenbkyo1Kystk(),
                    r.getGenbkyo2Kystk(), r.getGenbkyo3Kystk(), r.getHiktkyo1Kystk(), r.getHiktkyo2Kystk(),
                    r.getHiktkyo3Kystk());
            add(record, r.getHeikingk2(), r.getTantkGo2(), r.getTanhjGo2(), r.getChotkGo2(), r.getChohjGo2());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts every row written in this pass.
        countUp(list.size());

        return next();
    }

    /**
     * 値を文字列にして加えます（nullは空文字）。
     * @param record 行
     * @param values 値
     */
    private static void add(final List<String> record, final Object... values) {
        for (Object value : values) {
            // Null gives an empty cell, and defaultString also turns a null toString result into
            // an empty string.
            record.add(value == null ? "" : StringUtils.defaultString(value.toString()));
        }
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SnteHkgpRequest getRequest() {
        // The application request must be a SnteHkgpRequest, or this throws ClassCastException.
        return (SnteHkgpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 標準給与月額比較同意書DAO
     */
    public SnteHkgpDAO getSnteHkgpDAO() {
        return snteHkgpDAO;
    }

    /**
     * @param snteHkgpDAO 標準給与月額比較同意書DAO
     */
    @DAO
    public void setSnteHkgpDAO(final SnteHkgpDAO snteHkgpDAO) {
        this.snteHkgpDAO = snteHkgpDAO;
    }
}
