/*
 * Declares one operation that turns an UploadRequest into an SptkGkruUploadResponse, the same type
 * SptkGkruBatch exposes.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.app;

import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruUploadResponse;

public interface SptkGkruUploadAppService {

	public SptkGkruUploadResponse upload(UploadRequest uploadRequest);

}
