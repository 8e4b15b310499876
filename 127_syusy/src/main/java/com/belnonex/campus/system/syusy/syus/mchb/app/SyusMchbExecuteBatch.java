/*
 * Marker batch type whose class name the offline executer hands over.
 */
package com.belnonex.campus.system.syusy.syus.mchb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SyusMchbExecuteBatch extends Batch {
}
