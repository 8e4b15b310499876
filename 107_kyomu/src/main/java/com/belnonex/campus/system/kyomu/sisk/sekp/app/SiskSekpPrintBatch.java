package com.belnonex.campus.system.kyomu.sisk.sekp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * SiskSekpPrintBatch
 *
 * @see Batch
 * 
 */
public interface SiskSekpPrintBatch extends Batch {
}
