/*
 * Print batch that turns the matching applicants into report CSV rows. start sets the expected
 * total from the DAO count, and execute then fetches the full list through the same DAO with the
 * same request, so both use one filter. Each applicant becomes one 35-column list of strings, with
 * every null written as empty text, and all rows go out in a single CSV write.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzkp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.ntzk.tzkp.app.NtzkTzkpPrintBatch;
import com.belnonex.campus.system.nyusi.ntzk.tzkp.bean.NtzkTzkpRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzkp.bean.NtzkTzkpResponse;
import com.belnonex.campus.system.nyusi.ntzk.tzkp.dao.NtzkTzkpDAO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 入試手続状況別一覧表の印刷バッチ.
 * 出力条件に該当する出願者を1人1行で帳票CSVに出力します。
 */
public class NtzkTzkpPrintBatchImpl extends AbstractPrintBatch implements NtzkTzkpPrintBatch {

    /** 日付の書式 */
    private static final String DATE_FORMAT = "yyyy/MM/dd";

    /** 入試手続状況別一覧表DAO */
    private NtzkTzkpDAO ntzkTzkpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The DAO count shares execute's FROM/WHERE clauses, so it equals the number of rows
        // execute writes when the data does not change between the two queries.
        setExpectedResults(getNtzkTzkpDAO().countNtzkTzkpList(getRequest()), true);
    }

    /**
     * 出願者を帳票CSVに出力します。
     * 列: 帳票タイトル、入試年度、入試制度コード、入試制度名、合格学部コード、合格学科コード、受験番号、氏名、氏名カナ、性別、
     * 電話番号(印字しない場合は空)、判定コード、手続コード、手続日、現浪区分、高校コード、高校名、高校所在地、高校課程、高校学科、
     * 卒業年月、評定平均、予備校コード、予備校名、予備校所在地、前大学コード、前大学名、前大学所在地、提携校コード、提携校名、
     * 提携校所在地、勤務先名、調書額合計、収納額合計、返還額合計
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // The DAO returns rows already ordered and already filled with school names, procedure
        // date, payment sums and phone, including any in-memory sort by procedure date.
        List<NtzkTzkpResponse> list = getNtzkTzkpDAO().findNtzkTzkpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NtzkTzkpResponse r : list) {
            List<String> record = new ArrayList<String>();
            // The print title is repeated as the first cell of every row.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(toString(r.getNyusinen()));
            record.add(StringUtils.defaultString(r.getNyusedcd()));
            record.add(StringUtils.defaultString(r.getSednamC()));
            record.add(StringUtils.defaultString(r.getGohgabcd()));
            record.add(StringUtils.defaultString(r.getGohgakcd()));
            record.add(StringUtils.defaultString(r.getJyukenno()));
            record.add(StringUtils.defaultString(r.getShimeiC()));
            record.add(StringUtils.defaultString(r.getShimeiK()));
            record.add(StringUtils.defaultString(r.getSeibetkn()));
            // When phones are not printed the cell is still written as empty text, so every row
            // keeps the same column count.
            record.add(getRequest().isInjiphone() ? StringUtils.defaultString(r.getPhoneNo()) : "");
            record.add(StringUtils.defaultString(r.getHanteicd()));
            record.add(StringUtils.defaultString(r.getTetuzkcd()));
            // A formatter is built for each row, and a null procedure date gives an empty cell
            // instead of being formatted.
            record.add(r.getTetuzkdy() == null ? "" : new SimpleDateFormat(DATE_FORMAT).format(r.getTetuzkdy()));
            record.add(StringUtils.defaultString(r.getGenroukn()));
            record.add(StringUtils.defaultString(r.getKoukoucd()));
            record.add(StringUtils.defaultString(r.getKounamC()));
            record.add(StringUtils.defaultString(r.getKouadrcd()));
            record.add(StringUtils.defaultString(r.getKoukatcd()));
            record.add(StringUtils.defaultString(r.getKougakcd()));
            record.add(StringUtils.defaultString(r.getKousotdy()));
            // BigDecimal.toString keeps the stored scale, so an average held as 4.30 prints as
            // 4.30, not 4.3.
            record.add(toString(r.getHyoteavg()));
            record.add(StringUtils.defaultString(r.getYobikocd()));
            record.add(StringUtils.defaultString(r.getYobnamC()));
            record.add(StringUtils.defaultString(r.getYobadrcd()));
            record.add(StringUtils.defaultString(r.getZendaicd()));
            record.add(StringUtils.defaultString(r.getDainamC()));
            record.add(StringUtils.defaultString(r.getDaiadrcd()));
            record.add(StringUtils.defaultString(r.getTeikeicd()));
            record.add(StringUtils.defaultString(r.getTeinamC()));
            record.add(StringUtils.defaultString(r.getTeiadrcd()));
            record.add(StringUtils.defaultString(r.getKinnamC()));
            // These sums stay null when the applicant has no payment rows, so their cells print
            // empty rather than 0.
            record.add(toString(r.getCyosyyenSum()));
            record.add(toString(r.getSyunoyenSum()));
            record.add(toString(r.getHenknyenSum()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The whole list size is counted in one step after the single write.
        countUp(list.size());

        return next();
    }

    /**
     * 値を文字列にします.
     * @param value 値
     * @return 文字列(nullは空文字)
     */
    private String toString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NtzkTzkpRequest getRequest() {
        // The cast requires the batch's application request to be an NtzkTzkpRequest; any other
        // type throws ClassCastException here, in start or execute.
        return (NtzkTzkpRequest) getBatchRequest().getApplicationRequest();
    }

    public NtzkTzkpDAO getNtzkTzkpDAO() {
        return ntzkTzkpDAO;
    }

    @DAO
    public void setNtzkTzkpDAO(NtzkTzkpDAO ntzkTzkpDAO) {
        this.ntzkTzkpDAO = ntzkTzkpDAO;
    }
}
