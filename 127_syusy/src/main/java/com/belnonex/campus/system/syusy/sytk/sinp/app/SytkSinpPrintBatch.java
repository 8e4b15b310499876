/*
 * Batch interface that adds no members beyond those of Batch.
 */
package com.belnonex.campus.system.syusy.sytk.sinp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SytkSinpPrintBatch extends Batch {

}
