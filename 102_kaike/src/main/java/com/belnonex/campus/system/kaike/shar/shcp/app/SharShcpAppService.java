package com.belnonex.campus.system.kaike.shar.shcp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.shar.shcp.bean.SharShcpRequest;
import com.belnonex.campus.system.kaike.shar.shcp.bean.SharShcpRirekResponse;

import java.util.List;

/**
 * 支払システムの証拠書類の一覧作成結果ログ表アプリケーションサービスです。
 */
public interface SharShcpAppService extends GenericPrintBatchApplicationService<SharShcpRequest> {

	/**
	 * 支払システムの証拠書類の一覧作成結果ログ表リストを取得します。
	 * @param request リクエスト
	 * @return 一覧リスト
	 * @throws IllegalArgumentException リクエストが不正な場合
	 */
	List<SharShcpRirekResponse> findSharRirekList(SharShcpRequest request) throws IllegalArgumentException;
}
