package com.belnonex.campus.system.nyusi.sign.jkhp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * サービス（バッチ）<br>
 */
public interface SignJkhpPrintBatch extends Batch {

}
