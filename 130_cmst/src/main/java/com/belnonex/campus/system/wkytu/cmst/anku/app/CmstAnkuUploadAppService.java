package com.belnonex.campus.system.wkytu.cmst.anku.app;

import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.CmstAnkuGakseUploadResponse;

/**
 * 企画アンケートUploadアプリケーション層 APIインタフェース
 *
 */
public interface CmstAnkuUploadAppService {

	/**
	 * アンケート対象者の回答内容のアップロード
	 * @param request UploadRequestオブジェクト
	 * @return 実行結果
	 */
	CmstAnkuGakseUploadResponse upload(UploadRequest request);
}
