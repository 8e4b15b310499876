/*
 * Batch entry point type for the address-label print job; it adds nothing beyond Batch.
 */
package com.belnonex.campus.system.nyusi.sign.atep.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SignAtepPrintBatch extends Batch {
}
