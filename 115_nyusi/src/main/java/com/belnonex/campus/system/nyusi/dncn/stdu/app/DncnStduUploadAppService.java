package com.belnonex.campus.system.nyusi.dncn.stdu.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.nyusi.dncn.stdu.bean.DncnStduRequest;

/**
 * 個人認証情報アップロード画面のアップロード機能を提供します。
 * 
 * 
 */
public interface DncnStduUploadAppService extends BatchAppServiceMarker {
	/**
	 * アップロードします。
	 * @param request 個人認証情報アップロード画面の情報を示す、
	 * アプリケーションサービス向けに加工されたリクエストです。
	 * @return アップロードで登録された標準画像データの件数が返ります。
	 */
	public long upload(DncnStduRequest request);
}
