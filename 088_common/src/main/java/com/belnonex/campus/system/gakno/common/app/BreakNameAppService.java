package com.belnonex.campus.system.gakno.common.app;

import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;

/**
 * 内訳名称取得service
 */
public interface BreakNameAppService {

	/**
	 * 内訳名称取得
	 *
	 * @param request 内訳名称取得処理のリクエストデータ
	 * @param response 内訳名称取得処理のレスポンスデータ
	 * @return 内訳名称
	 */
	public String getBreakName(BreakNameRequest request, BreakNameResponse response);

}
