package com.belnonex.campus.system.syusy.sytk.kyjp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 求人票出力バッチ
 */
public interface SytkKyjpPrintBatch extends Batch {

}
