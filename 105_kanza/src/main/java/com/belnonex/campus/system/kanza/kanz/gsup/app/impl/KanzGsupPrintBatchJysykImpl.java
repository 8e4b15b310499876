/*
 * Makes the inherited execute add a 除却償却額 cell after each year's amount by overriding isJysyk;
 * nothing else changes.
 */
package com.belnonex.campus.system.kanza.kanz.gsup.app.impl;

import com.belnonex.campus.system.kanza.kanz.gsup.app.KanzGsupPrintBatchJysyk;

/**
 * 減価償却額推移表（除却償却額付き）の印刷バッチ。
 * 年度ごとの償却額に除却償却額を添えて出力します。
 */
public class KanzGsupPrintBatchJysykImpl extends KanzGsupPrintBatchImpl implements KanzGsupPrintBatchJysyk {

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isJysyk() {
        // Adds one cell per year entry, so each record grows by the number of years.
        return true;
    }
}
