/*
 * Marker batch type; the executer hands its class name to the framework.
 */
package com.belnonex.campus.system.suprt.sptk.sntb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SptkSntbExecuteBatch extends Batch {
}
