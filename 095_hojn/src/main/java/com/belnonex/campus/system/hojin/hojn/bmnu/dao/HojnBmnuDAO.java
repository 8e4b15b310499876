package com.belnonex.campus.system.hojin.hojn.bmnu.dao;

import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuBumonResponse;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuRequest;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuResponse;

import java.util.List;

/** 部門DAO */
public interface HojnBmnuDAO {

	/**
	 * 部門の検索を行う
	 * @param request リクエスト
	 * @return 部門レスポンスのリスト
	 * @throws IllegalArgumentException パラメータが不正な場合
	 */
	public List<HojnBmnuResponse> findSearchList(final HojnBmnuRequest request) 
		throws IllegalArgumentException;
	
	/**
	 * 部門リストの検索を行う
	 * @param kaisyocd 会社コード
	 * @param bumoncd 部門コード
	 * @return 部門レスポンスリスト
	 */
	public List<HojnBmnuBumonResponse> findHBumonList(
			final String kaisyocd, final String bumoncd) throws IllegalArgumentException;
}
