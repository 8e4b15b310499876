/*
 * Batch whose result can be read back afterwards as a student upload response.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuGakseUploadResponse;

public interface SyusIvtuBatch extends Batch
{
    public SyusIvtuGakseUploadResponse getResponse();
}
