package com.belnonex.campus.system.nyusi.bssn.entp.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.nyusi.bssn.entp.bean.BssnEntpRequest;

/**
 * 入試管理システム - 本推薦様式.[写真]貼付台紙出力 - アプリケーションサービスクラス.
 */
public interface BssnEntpAppService extends BatchAppServiceMarker {

	/**
	 * 本推薦様式出力画面の出力ボタン押下時出力処理.
	 *
	 * @param request 本推薦様式出力リクエスト情報
	 * @return 作成したトランザクション
	 */
	Long printBssnEntpList(BssnEntpRequest request) throws IllegalArgumentException;

}
