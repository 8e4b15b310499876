package com.belnonex.campus.system.ysnsk.shri.shrp.dao;

import com.belnonex.campus.system.ysnsk.shri.shrp.bean.ShriShrpRequest;
import com.belnonex.campus.system.ysnsk.shri.shrp.bean.ShriShrpResponse;

import java.util.List;

/**
 * 支払済支払詳細表のＤＡＯクラスのインタフェースです。
 */
public interface ShriShrpDAO {

	/**
	 * リクエストパラメータに従って件数を返します。<br>
	 * @param request 支払済支払詳細表リクエスト
	 * @return 件数
	 * @throws IllegalArgumentException
	 */
	Integer countShriShrpList(ShriShrpRequest request) throws IllegalArgumentException;

	/**
	 * リクエストパラメータに従って支払済支払詳細表のレスポンスデータを検索します。<br>
	 * @param request 支払済支払詳細表リクエスト
	 * @return 支払済支払詳細表のレスポンスデータのリスト
	 * @throws IllegalArgumentException
	 */
	List<ShriShrpResponse> findShriShrp(ShriShrpRequest request) throws IllegalArgumentException;
}
