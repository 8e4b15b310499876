/*
 * Turns on the extra 除却償却額 column in the inherited execute by overriding the isJysyk hook;
 * everything else is inherited.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.app.impl;

import com.belnonex.campus.system.kanza.kanz.gmsp.app.KanzGmspPrintBatchJysyk;

/**
 * 減価償却明細表（除却償却額付き）の印刷バッチ。
 * 今期償却額に除却償却額を添えて出力します。
 */
public class KanzGmspPrintBatchJysykImpl extends KanzGmspPrintBatchImpl implements KanzGmspPrintBatchJysyk {

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isJysyk() {
        // Makes each record 17 columns instead of 16.
        return true;
    }
}
