/*
 * Fills in only the budget and composition-ratio columns of each statement record; record layout
 * and the other columns come from the abstract base.
 */
package com.belnonex.campus.system.kaike.kaik.ksnp.app.impl;

import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;
import com.belnonex.campus.system.kaike.geji.zntp.app.impl.AbstractKaikKsnPrintBatch;
import com.belnonex.campus.system.kaike.kaik.ksnp.app.KaikKsnpPrintBatch;

import java.util.List;

/**
 * 計算書印刷を行うバッチです。<br>
 * 計算書の記載科目1件を1レコードとし、予算・当月末累計と、残高繰越の計算書では増減（当月末累計－前年度末残）・前年比、
 * 予算を指定した計算書では予算残・執行率、および部計に対する構成比を出力します（計算書（残高）照会と同じ計算）。
 */
public class KaikKsnpPrintBatchImpl extends AbstractKaikKsnPrintBatch implements KaikKsnpPrintBatch {

    /**
     * 予算を加えます。
     */
    @Override
    protected void addKingaku(List<String> record, FindKeisanResponse row) {
        // A null budget becomes an empty column rather than 0.
        record.add(row.getYosanyen() == null ? "" : String.valueOf(row.getYosanyen()));
    }

    /**
     * 部計に対する構成比を加えます。
     */
    @Override
    protected void addHiritsu(List<String> record, FindKeisanResponse row) {
        // toPlainString avoids exponent notation; for example, a value of 1E+1 prints as 10.
        record.add(row.getKouseihi() == null ? "" : row.getKouseihi().toPlainString());
    }
}
