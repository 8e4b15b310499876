/*
 * Extends the Batch contract with one accessor that returns an SptkGkruUploadResponse.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruUploadResponse;

public interface SptkGkruBatch extends Batch {

    public SptkGkruUploadResponse getResponse();
}
