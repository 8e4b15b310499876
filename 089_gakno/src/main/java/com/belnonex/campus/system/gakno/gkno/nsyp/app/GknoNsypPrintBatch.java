/*
 * Declares a batch type that adds no methods to the Batch contract.
 */
package com.belnonex.campus.system.gakno.gkno.nsyp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface GknoNsypPrintBatch extends Batch {
}
