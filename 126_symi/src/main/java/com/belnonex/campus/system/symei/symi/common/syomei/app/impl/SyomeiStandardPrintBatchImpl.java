/*
 * Supplies the certificate type that has no specific columns, so each copy prints only the common
 * columns set by the base batch.
 */
package com.belnonex.campus.system.symei.symi.common.syomei.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.system.symei.symi.common.syomei.app.SyomeiStandardPrintBatch;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 共通証明書標準証明書の印刷バッチ。共通列のみを出力します。
 */
public class SyomeiStandardPrintBatchImpl extends AbstractSyomeiPrintBatch implements SyomeiStandardPrintBatch {

    /**
     * 明細列はありません。
     */
    @Override
    protected List<List<String>> createDetailRecords(GakseBunsyRequest request, GakseResponse response,
            Gakse gakse) {
        List<List<String>> details = new ArrayList<List<String>>();
        // One empty row yields exactly one CSV line of common columns per copy.
        details.add(new ArrayList<String>());
        return details;
    }
}
