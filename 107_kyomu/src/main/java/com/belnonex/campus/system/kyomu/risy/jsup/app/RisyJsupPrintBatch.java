package com.belnonex.campus.system.kyomu.risy.jsup.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * バッチ
 * 
 */
public interface RisyJsupPrintBatch extends Batch {

}
