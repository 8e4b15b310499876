package com.belnonex.campus.system.nyusi.sikn.common.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 選抜得点印刷 バッチ仕様インタフェース<br>
 */
public interface SiknSktTokpPrintBatch extends Batch {

}
