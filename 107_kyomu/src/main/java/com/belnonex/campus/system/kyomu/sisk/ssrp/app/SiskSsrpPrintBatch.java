/*
 * Marker type for the Ssrp print batch that adds nothing to Batch.
 */
package com.belnonex.campus.system.kyomu.sisk.ssrp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public abstract interface SiskSsrpPrintBatch extends Batch {
}
