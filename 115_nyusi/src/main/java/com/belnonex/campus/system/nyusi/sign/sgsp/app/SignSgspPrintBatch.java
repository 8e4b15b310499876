package com.belnonex.campus.system.nyusi.sign.sgsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <p>志願者表一覧表印刷バッチ。</p>
 */
public interface SignSgspPrintBatch extends Batch {

}
