package com.belnonex.campus.system.kyuyo.nnch.gsdu.app;

import com.belnonex.campus.system.kyuyo.nnch.gsdu.bean.NnchGsduRequest;
import com.belnonex.campus.system.kyuyo.nnch.gsdu.bean.NnchGsduResponse;

import java.util.List;

/**
 * 人数調べ更新（重複更新防止）アプリケーションサービスインタフェース。
 */
public interface NnchGsduAppService {

	/**
	 * 一覧検索。
	 *
	 * @param nnchGsduRequest リクエスト
	 * @return レスポンスリスト。
	 */
	List<NnchGsduResponse> findNnchGsduList(NnchGsduRequest nnchGsduRequest) throws IllegalArgumentException;

	/**
	 * 一覧件数検索。
	 *
	 * @param gsduRequest リクエスト
	 * @return 件数。
	 */
	Integer countNnchGsduList(NnchGsduRequest gsduRequest) throws IllegalArgumentException;
	
}
