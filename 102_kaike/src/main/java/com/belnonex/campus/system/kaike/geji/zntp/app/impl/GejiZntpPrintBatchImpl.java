/*
 * Supplies the balance report's three amount columns to the base print batch, which builds the
 * rest of each record. addHiritsu is not overridden, so no ratio columns follow.
 */
package com.belnonex.campus.system.kaike.geji.zntp.app.impl;

import static com.belnonex.campus.system.kaike.geji.ksnr.app.impl.GejiKsnrAppServiceImpl.nullToZero;

import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;
import com.belnonex.campus.system.kaike.geji.zntp.app.GejiZntpPrintBatch;

import java.util.List;

/**
 * 残高表の出力を行うバッチです。<br>
 * 計算書の記載科目1件を1レコードとし、前年度末残・当月借方/貸方・当月末残と、残高繰越の計算書では
 * 増減（当月末残－前年度末残）・前年比、予算を指定した計算書では予算残・執行率を出力します（計算書（残高）照会と同じ計算）。
 */
public class GejiZntpPrintBatchImpl extends AbstractKaikKsnPrintBatch implements GejiZntpPrintBatch {

    /**
     * 前年度末残・当月借方・当月貸方を加えます。
     */
    @Override
    protected void addKingaku(List<String> record, FindKeisanResponse row) {
        // Each null amount prints as 0. The order of these three lines sets the column layout
        // between the account name and the month-end balance, so reordering them shifts every
        // later column.
        record.add(String.valueOf(nullToZero(row.getKszanyen())));
        record.add(String.valueOf(nullToZero(row.getHaseikryen())));
        record.add(String.valueOf(nullToZero(row.getHaseiksyen())));
    }
}
