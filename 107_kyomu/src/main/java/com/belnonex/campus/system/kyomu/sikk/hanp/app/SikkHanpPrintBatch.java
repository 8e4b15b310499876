/*
 * Batch type for this print job, declaring no members beyond Batch.
 */
package com.belnonex.campus.system.kyomu.sikk.hanp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SikkHanpPrintBatch extends Batch{

}
