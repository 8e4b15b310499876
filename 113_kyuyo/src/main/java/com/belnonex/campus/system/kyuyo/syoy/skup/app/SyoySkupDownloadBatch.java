/*
 * Marker batch type that adds nothing to the framework Batch interface.
 */
package com.belnonex.campus.system.kyuyo.syoy.skup.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SyoySkupDownloadBatch extends Batch{

}
