/*
 * Builds the single detail row for the graduation certificate, with a graduation date column and
 * the student's graduation certificate number.
 */
package com.belnonex.campus.system.symei.symi.common.syomei.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.symei.symi.common.syomei.app.SyomeiSotsugyoPrintBatch;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;
import com.belnonex.campus.system.symei.symi.smip.bean.SymiSmipPrintRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 共通証明書卒業証明書の印刷バッチ。明細列: 卒業年月日(一括印刷で指定した場合)、卒業証書番号
 */
public class SyomeiSotsugyoPrintBatchImpl extends AbstractSyomeiPrintBatch implements SyomeiSotsugyoPrintBatch {

    /**
     * 明細列: 卒業年月日、卒業証書番号
     */
    @Override
    protected List<List<String>> createDetailRecords(GakseBunsyRequest request, GakseResponse response,
            Gakse gakse) {
        List<String> detail = new ArrayList<String>();
        // Only a SymiSmipPrintRequest carries a graduation date; any other request type leaves the
        // first column blank but keeps its position.
        Date sotgyody = request instanceof SymiSmipPrintRequest ? ((SymiSmipPrintRequest) request).getSotgyody() : null;
        detail.add(sotgyody == null ? "" : DateUtil.convertDateToString(sotgyody));
        // Without the full student record the number column is blank.
        detail.add(gakse == null ? "" : StringUtils.defaultString(gakse.getSotsyono()));
        // Always exactly one row, so each copy prints one CSV line.
        List<List<String>> details = new ArrayList<List<String>>();
        details.add(detail);
        return details;
    }
}
