/*
 * Print batch for the school fee list. start() asks the DAO for the number of matching rows to set
 * the expected total, and execute() then reads the same rows, turns each one into a 16-column CSV
 * record and writes them all in one call. Along the way, nulls, dates and category codes are
 * turned into strings, and the break-name service labels each row with its grouping. The DAO and
 * the break-name service arrive through annotated setters and must be set before start() runs.
 */
package com.belnonex.campus.system.gakno.gkno.sycp.app.impl;

import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakno.gkno.sycp.app.GknoSycpBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.sycp.app.GknoSycpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.sycp.bean.GknoSycpRequest;
import com.belnonex.campus.system.gakno.gkno.sycp.bean.GknoSycpResponse;
import com.belnonex.campus.system.gakno.gkno.sycp.dao.GknoSycpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 校納一覧表の印刷バッチ。
 * 出力条件に該当する対象者の収納履歴を1件1行で帳票CSVに出力します。
 */
public class GknoSycpPrintBatchImpl extends AbstractPrintBatch implements GknoSycpPrintBatch {

    /** 校納一覧表DAO */
    private GknoSycpDAO gknoSycpDAO;

    /** 内訳名称サービス */
    private GknoSycpBreakNameAppService gknoSycpBreakNameAppService;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total comes from its own DAO query, which is separate from the one
        // execute() runs later.
        setExpectedResults(getGknoSycpDAO().countGknoSycpList(getRequest()), true);
    }

    /**
     * 収納履歴を帳票CSVに出力します。
     * 列: 帳票タイトル、内訳名称、収納日、入金日、学校コード、校略名、課程コード、課程略名、対象番号、氏名カナ、氏名、
     * 領収額、収納区分、中学校パターン、不納理由コード、備考
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoSycpRequest request = getRequest();
        // All matching rows load into one list in the DAO's sort order, and that order becomes the
        // order of the CSV lines.
        List<GknoSycpResponse> list = getGknoSycpDAO().findGknoSycpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoSycpResponse response : list) {
            List<String> record = new ArrayList<String>();
            // Each record repeats the report title and the break name, so every line carries its
            // own heading values. defaultString turns null into an empty string, so no cell is
            // null.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(getGknoSycpBreakNameAppService().getBreakName(request, response)));
            record.add(format(response.getSyunoudy()));
            record.add(format(response.getNyukindy()));
            record.add(StringUtils.defaultString(response.getGakkozcd()));
            record.add(StringUtils.defaultString(response.getKoznamR()));
            record.add(StringUtils.defaultString(response.getCytanicd()));
            record.add(StringUtils.defaultString(response.getCytnamR()));
            record.add(StringUtils.defaultString(response.getTaisyono()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getSyunoyen()));
            record.add(kubunName(KubunGaknoCategory.SYUNOUKN, response.getSyunoukn()));
            record.add(StringUtils.defaultString(response.getCyptsbcd()));
            record.add(StringUtils.defaultString(response.getFriryucd()));
            record.add(StringUtils.defaultString(response.getSyunormk()));
            csvDataList.add(record);
        }
        // The file is written once, after the loop. An empty result still calls writeCSV with an
        // empty list and counts zero rows.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 日付を文字列で返します。nullは空文字です。
     */
    protected String format(Date date) {
        // The output format is whatever DateUtil.convertDateToString produces, and a null date
        // prints as an empty cell.
        return date == null ? "" : DateUtil.convertDateToString(date);
    }

    /**
     * 区分の名称を返します。該当しない値は空文字です。
     */
    protected String kubunName(KubunCategory category, String value) {
        // A null code, or a code the category does not define, is returned as given, with null
        // turned into an empty string. For example, an undefined code "9" prints as "9".
        if (value != null && category.containsKubun(value)) {
            return category.getKubun(value).getName();
        }
        return StringUtils.defaultString(value);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoSycpRequest getRequest() {
        // This is an unchecked cast: if the batch request does not carry a GknoSycpRequest, a
        // ClassCastException follows.
        return (GknoSycpRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoSycpDAO getGknoSycpDAO() {
        return gknoSycpDAO;
    }

    @DAO
    public void setGknoSycpDAO(GknoSycpDAO gknoSycpDAO) {
        this.gknoSycpDAO = gknoSycpDAO;
    }

    public GknoSycpBreakNameAppService getGknoSycpBreakNameAppService() {
        return gknoSycpBreakNameAppService;
    }

    @ApplicationService
    public void setGknoSycpBreakNameAppService(GknoSycpBreakNameAppService gknoSycpBreakNameAppService) {
        this.gknoSycpBreakNameAppService = gknoSycpBreakNameAppService;
    }
}
