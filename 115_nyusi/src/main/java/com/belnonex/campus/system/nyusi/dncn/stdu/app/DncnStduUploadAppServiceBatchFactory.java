package com.belnonex.campus.system.nyusi.dncn.stdu.app;

import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.system.nyusi.dncn.stdu.bean.DncnStduRequest;

/**
 * 個人認証情報アップロード画面アプリケーションサービスのファクトリです。
 * 
 * 
 */
public interface DncnStduUploadAppServiceBatchFactory {

	/**
	 * バッチリストを生成します。
	 * 
	 * @param request 個人認証情報画面アップロードの入力情報
	 * @return 画像ファイル保存バッチと標準画像の一括登録バッチ
	 */
    public BatchChain createExecuteBatchList(DncnStduRequest request);
}
