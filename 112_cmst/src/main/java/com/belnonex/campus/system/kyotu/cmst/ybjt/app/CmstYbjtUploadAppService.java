package com.belnonex.campus.system.kyotu.cmst.ybjt.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * 予防接種マスタアップロードアプリケーションサービスのインターフェースです
 *
 */
public interface CmstYbjtUploadAppService extends BatchAppServiceMarker {

	/**
	 * 予防接種マスタをアップロードします
	 *
	 * @param request アップロードリクエスト
	 * @return バッチ実行ID
	 */
	public long upload(UploadRequest request);
}
