package com.belnonex.campus.system.wkytu.cmst.anku.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.CmstAnkuGakseUploadResponse;

/**
 * 企画アンケートUploadBatch
 *
 */
public interface CmstAnkuBatch extends Batch {

	/**
	 * 回答結果レスポンスを取得する
	 * @return CmstAnkuGakseUploadResponse
	 */
	CmstAnkuGakseUploadResponse getResponse();
}
