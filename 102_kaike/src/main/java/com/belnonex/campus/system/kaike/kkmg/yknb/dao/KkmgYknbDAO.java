package com.belnonex.campus.system.kaike.kkmg.yknb.dao;

import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;

/**
 * （会計）予定差引　H_KKABN用DAO
 *
 */
public interface KkmgYknbDAO {
	/**
	 * 指定年度のH_KKABNの件数を取得する。
	 *
	 * @param nendo 年度
	 * @return 件数
	 */
	Integer countHKkabn(Integer nendo) throws IllegalArgumentException;

	/**
	 * H_KKABNを登録する。
	 *
	 * @param request リクエスト
	 */
	void insertHKkabnList(HojnYknbRequest request) throws IllegalArgumentException;
}
