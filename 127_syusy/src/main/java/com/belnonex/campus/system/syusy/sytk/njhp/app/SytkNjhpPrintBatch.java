package com.belnonex.campus.system.syusy.sytk.njhp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * バッチインターフェース
 */
public interface SytkNjhpPrintBatch extends Batch {

}
