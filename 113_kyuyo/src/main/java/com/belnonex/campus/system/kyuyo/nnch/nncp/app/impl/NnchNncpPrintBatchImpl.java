/*
 * Produces the year-end adjustment list as report CSV. start runs the DAO count to set the
 * expected total; execute then runs the full search again, turns each staff result into an
 * 18-column record, writes all records in one call and counts them up. Both methods read their
 * conditions from the same batch request through getRequest. The DAO is injected through the @DAO
 * setter and must be set before start is called.
 */
package com.belnonex.campus.system.kyuyo.nnch.nncp.app.impl;

import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.nncp.app.NnchNncpPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.nncp.bean.NnchNncpRequest;
import com.belnonex.campus.system.kyuyo.nnch.nncp.bean.NnchNncpResponse;
import com.belnonex.campus.system.kyuyo.nnch.nncp.dao.NnchNncpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 年調一覧表の印刷バッチです。<br>
 * 教職員ごとに年調結果と年調控除を帳票CSVに出力します。
 */
public class NnchNncpPrintBatchImpl extends AbstractPrintBatch implements NnchNncpPrintBatch {

    /** 年調一覧表DAO */
    private NnchNncpDAO nnchNncpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // countNnchNncpList loads the whole result and takes its size, so the data are read once
        // here and again in execute.
        setExpectedResults(getNnchNncpDAO().countNnchNncpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理年、設置、所属1、教職員番号、氏名、年調区分、支給金額(所得)、給与所得控除後、課税給与所得、
     * 年税額、徴収税額、過不足額、社会保険料控除、生命保険料控除、地震保険料控除、配偶者特別控除、住宅借入金等特別控除
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final NnchNncpRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        // The DAO returns only staff whose year result exists, so getJNecho is never null in this
        // loop.
        for (NnchNncpResponse row : getNnchNncpDAO().findNnchNncpList(request)) {
            final JNecho jnecho = row.getJNecho();
            // The deduction row may be missing; substituting an empty JNchko lets the five
            // deduction getters below run without a null check, and toString turns a null amount
            // into an empty cell.
            final JNchko jnchko = row.getJNchko() == null ? new JNchko() : row.getJNchko();
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The processing year comes straight from the request; the DAO has already rejected a
            // request whose getJSyrdy() is null.
            record.add(request.getJSyrdy().getComp_id().getSyorinen());
            record.add(StringUtils.defaultString(row.getKsetticd()));
            record.add(StringUtils.defaultString(row.getKsyzkcd1()));
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            // Adjustment result values are strings and are passed through defaultString, while the
            // deduction amounts further down are numbers and go through toString.
            record.add(StringUtils.defaultString(jnecho.getNencyokn()));
            record.add(StringUtils.defaultString(jnecho.getSyotokgk()));
            record.add(StringUtils.defaultString(jnecho.getKyukjggk()));
            record.add(StringUtils.defaultString(jnecho.getKzeikygk()));
            record.add(StringUtils.defaultString(jnecho.getNenzeigk()));
            record.add(StringUtils.defaultString(jnecho.getChosyzgk()));
            record.add(StringUtils.defaultString(jnecho.getKafuskgk()));
            record.add(toString(jnchko.getSksyahor()));
            record.add(toString(jnchko.getSehokjgk()));
            record.add(toString(jnchko.getJsnhkjgk()));
            record.add(toString(jnchko.getHaigtkkj()));
            record.add(toString(jnchko.getJyusyukj()));
            csvDataList.add(record);
        }
        // All records are written in one call after the loop. countUp adds the number of records
        // written, which matches the total set in start when the data have not changed between the
        // two calls.
        writeCSV(csvDataList);
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 数値を文字列にします。
     * @param value 数値
     * @return 文字列(nullなら空文字)
     */
    private static String toString(final Number value) {
        // For example, 12000 becomes "12000" and null becomes an empty string.
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NnchNncpRequest getRequest() {
        // The cast requires the application request to be an NnchNncpRequest; any other type
        // throws ClassCastException.
        return (NnchNncpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 年調一覧表DAO
     */
    public NnchNncpDAO getNnchNncpDAO() {
        return nnchNncpDAO;
    }

    /**
     * @param nnchNncpDAO 年調一覧表DAO
     */
    @DAO
    public void setNnchNncpDAO(final NnchNncpDAO nnchNncpDAO) {
        this.nnchNncpDAO = nnchNncpDAO;
    }
}
