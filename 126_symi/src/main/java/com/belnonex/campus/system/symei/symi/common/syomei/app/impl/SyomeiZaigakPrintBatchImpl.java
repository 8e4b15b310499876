/*
 * Builds the detail rows for the enrolment certificate print, made of one row with a single column
 * holding the student's enrolment year.
 */
package com.belnonex.campus.system.symei.symi.common.syomei.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.system.symei.symi.common.syomei.app.SyomeiZaigakPrintBatch;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 共通証明書在学証明書の印刷バッチ。明細列: 入学年度
 */
public class SyomeiZaigakPrintBatchImpl extends AbstractSyomeiPrintBatch implements SyomeiZaigakPrintBatch {

    /**
     * 明細列: 入学年度
     */
    @Override
    protected List<List<String>> createDetailRecords(GakseBunsyRequest request, GakseResponse response,
            Gakse gakse) {
        List<String> detail = new ArrayList<String>();
        // The column is an empty string when the student is null or has no enrolment year, so the
        // row always has exactly one column.
        detail.add(gakse == null || gakse.getNygkstnd() == null ? "" : String.valueOf(gakse.getNygkstnd()));
        List<List<String>> details = new ArrayList<List<String>>();
        details.add(detail);
        return details;
    }
}
