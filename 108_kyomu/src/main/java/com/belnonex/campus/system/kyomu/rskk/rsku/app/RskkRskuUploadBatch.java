/*
 * A batch contract for uploading class-teacher information, which adds access to its upload
 * response.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUploadResponse;

/**
 * 担任情報のアップロード<br>
 * 
 */
public interface RskkRskuUploadBatch extends Batch {

	public RskkRskuUploadResponse getResponse();
	
}
