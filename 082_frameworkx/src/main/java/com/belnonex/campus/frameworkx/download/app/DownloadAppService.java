package com.belnonex.campus.frameworkx.download.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;

/**
 * <h3>ダウンロード処理アプリケーションサービス</h3>
 * <p>
 * ダウンロード処理に対する以下のライフサイクルを管理するインターフェースです。
 * <ul>
 * <li>ダウンロード定義クラスの初期化処理</li>
 * <li>ダウンロードバッチ処理のライフサイクル管理</li>
 * </ul>
 * </p>
 */
public interface DownloadAppService extends BatchAppServiceMarker {

	/**
	 * ダウンロード定義オブジェクトの初期化処理を行うメソッドです。
	 * @param fileNames ファイル名
	 * @return ダウンロード定義オブジェクト
	 */
	DownloadDefinition getDownloadDefinition(String... fileNames);

	/**
	 * ダウンロード結果を保持するバッチの実行IDを返却するメソッド
	 * @param request ダウンロード要求情報
	 * @return ダウンロードバッチのID
	 */
	long download(DownloadRequest request);

}
