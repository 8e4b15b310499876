/*
 * Marker batch type for this print job that adds nothing to Batch.
 */
package com.belnonex.campus.system.syusy.syus.motp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SyusMotpPrintBatch extends Batch {
}
