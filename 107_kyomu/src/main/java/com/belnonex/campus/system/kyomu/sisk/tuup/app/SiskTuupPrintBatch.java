/*
 * Marks the batch type for this print, adding nothing to Batch.
 */
package com.belnonex.campus.system.kyomu.sisk.tuup.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SiskTuupPrintBatch extends Batch{

}
