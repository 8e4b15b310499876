/*
 * Gives this job its own Batch type, adding no members beyond that contract.
 */
package com.belnonex.campus.system.kyuyo.gtji.skjp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface GtjiSkjpPrintBatch extends Batch {

}
