/*
 * Prints collection pattern detail rows as report CSV. start first asks the DAO for the number of
 * matching rows and registers it as the expected total. execute then loads every matching row with
 * the same request, turns each into an eleven-column string record, writes all records in one call
 * and then counts them up. Both queries read the request through getRequest, so they see the same
 * conditions.
 */
package com.belnonex.campus.system.gakno.gkmg.ptmp.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakno.gkmg.ptmp.app.GkmgPtmpPrintBatch;
import com.belnonex.campus.system.gakno.gkmg.ptmp.bean.GkmgPtmpRequest;
import com.belnonex.campus.system.gakno.gkmg.ptmp.bean.GkmgPtmpResponse;
import com.belnonex.campus.system.gakno.gkmg.ptmp.dao.GkmgPtmpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 徴収パターン明細表の印刷バッチ。
 * 出力条件に該当する徴収パターンの明細を1行ずつ帳票CSVに出力します。
 */
public class GkmgPtmpPrintBatchImpl extends AbstractPrintBatch implements GkmgPtmpPrintBatch {

    /** 徴収パターン明細表DAO */
    private GkmgPtmpDAO gkmgPtmpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Count and list take the same request from getRequest, so the expected total matches the
        // rows execute reads unless the data changes between the two queries.
        setExpectedResults(getGkmgPtmpDAO().countGkmgPtmpList(getRequest()), true);
    }

    /**
     * 徴収パターンの明細を帳票CSVに出力します。
     * 列: 帳票タイトル、パターン種別コード、パターン名称、科目コード、内訳名称、時期コード、増減区分、
     * 増減設定区分、増減率、増減分子、増減分母
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // Loads every matching row in one query; no first or max window is applied here.
        List<GkmgPtmpResponse> list = getGkmgPtmpDAO().findGkmgPtmpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GkmgPtmpResponse response : list) {
            List<String> record = new ArrayList<String>();
            // The title is repeated on every row so each record carries it; a null string field
            // becomes an empty string through defaultString.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getCyptsbcd()));
            record.add(StringUtils.defaultString(response.getCptnamR()));
            record.add(StringUtils.defaultString(response.getCyokmkcd()));
            record.add(StringUtils.defaultString(response.getCuwnamR()));
            record.add(StringUtils.defaultString(response.getCysykicd()));
            // Codes are turned into display names from their category; a null or unknown code
            // prints as an empty column, not as the raw code.
            record.add(kubunName(KubunHojinCategory.ZOUGENKN, response.getZougenkn()));
            record.add(kubunName(KubunHojinCategory.ZGNSETKN, response.getZgnsetkn()));
            // Numeric rate and fraction fields print through toString, or as an empty string when
            // null, so a missing value never prints as the text null.
            record.add(response.getZgnritsu() == null ? "" : response.getZgnritsu().toString());
            record.add(response.getZgnbunsi() == null ? "" : response.getZgnbunsi().toString());
            record.add(response.getZgnbunbo() == null ? "" : response.getZgnbunbo().toString());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts the rows actually written, which can differ from the expected total set in start.
        countUp(list.size());

        return next();
    }

    /**
     * 区分の名称を返します。該当しない値は空文字です。
     */
    protected String kubunName(KubunCategory category, String value) {
        // The null check comes first, so containsKubun is never called with null; for example, a
        // code absent from the category yields an empty string.
        if (value != null && category.containsKubun(value)) {
            return category.getKubun(value).getName();
        }
        return "";
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GkmgPtmpRequest getRequest() {
        // Casts the application request placed on the batch request; any other type throws
        // ClassCastException.
        return (GkmgPtmpRequest) getBatchRequest().getApplicationRequest();
    }

    public GkmgPtmpDAO getGkmgPtmpDAO() {
        return gkmgPtmpDAO;
    }

    @DAO
    public void setGkmgPtmpDAO(GkmgPtmpDAO gkmgPtmpDAO) {
        this.gkmgPtmpDAO = gkmgPtmpDAO;
    }
}
