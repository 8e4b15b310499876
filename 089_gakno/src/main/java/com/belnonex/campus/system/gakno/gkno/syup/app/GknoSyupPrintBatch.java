/*
 * Batch type for this print job; it adds no members to Batch.
 */
package com.belnonex.campus.system.gakno.gkno.syup.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface GknoSyupPrintBatch extends Batch {

}
