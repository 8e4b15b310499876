/*
 * Batch entry point type for this execute job; it adds nothing beyond Batch.
 */
package com.belnonex.campus.system.nyusi.nytk.ssyb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface NytkSsybSiganExecuteBatch extends Batch {
}
