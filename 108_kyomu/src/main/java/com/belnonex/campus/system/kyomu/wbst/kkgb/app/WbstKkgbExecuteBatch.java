package com.belnonex.campus.system.kyomu.wbst.kkgb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * Launcher Batch for WbstKkgbBatch.
 */
public interface WbstKkgbExecuteBatch extends Batch {

}
