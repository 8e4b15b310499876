/*
 * Gives this module its own Batch type while adding no methods.
 */
package com.belnonex.campus.system.syusy.sinr.sinp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SinrSinpPrintBatch extends Batch {

}
