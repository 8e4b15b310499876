package com.belnonex.campus.system.nyusi.bssn.hntp.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.nyusi.bssn.hntp.bean.BssnHntpPrintRequest;

/**
 * 入試管理システム - BssnHntp一覧出力 - アプリケーションサービスクラス.
 */
public interface BssnHntpAppService extends BatchAppServiceMarker {

	/**
	 * 一覧出力画面の出力ボタン押下時出力処理.
	 *
	 * @param request 一覧出力リクエスト情報
	 * @return 作成したトランザクション
	 */
	Long printBssnHntpList(BssnHntpPrintRequest request) throws IllegalArgumentException;

}
