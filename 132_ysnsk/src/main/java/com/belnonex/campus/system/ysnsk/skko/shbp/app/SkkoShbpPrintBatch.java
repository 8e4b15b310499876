package com.belnonex.campus.system.ysnsk.skko.shbp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 供出票印刷出力 バッチI/F。
 */
public interface SkkoShbpPrintBatch extends Batch {

}
