/*
 * Builds the single detail row for the expected-graduation certificate, whose only column is the
 * expected completion date from the full student record.
 */
package com.belnonex.campus.system.symei.symi.common.syomei.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.symei.symi.common.syomei.app.SyomeiSotsumiPrintBatch;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 共通証明書卒業（見込）証明書の印刷バッチ。明細列: 修了見込日
 */
public class SyomeiSotsumiPrintBatchImpl extends AbstractSyomeiPrintBatch implements SyomeiSotsumiPrintBatch {

    /**
     * 明細列: 修了見込日
     */
    @Override
    protected List<List<String>> createDetailRecords(GakseBunsyRequest request, GakseResponse response,
            Gakse gakse) {
        List<String> detail = new ArrayList<String>();
        // A missing student record or date leaves the column blank but still returns one row, so
        // each copy prints one line.
        detail.add(gakse == null || gakse.getSyumkmdy() == null ? "" : DateUtil.convertDateToString(gakse.getSyumkmdy()));
        List<List<String>> details = new ArrayList<List<String>>();
        details.add(detail);
        return details;
    }
}
