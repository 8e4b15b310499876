/*
 * Takes one upload request and returns its outcome as a student upload response.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.app;

import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuGakseUploadResponse;

/**
 * アップロード
 *
 */
public interface SyusIvtuUploadAppService
{

    SyusIvtuGakseUploadResponse upload(UploadRequest request);
}
