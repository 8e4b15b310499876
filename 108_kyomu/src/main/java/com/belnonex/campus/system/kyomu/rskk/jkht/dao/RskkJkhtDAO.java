package com.belnonex.campus.system.kyomu.rskk.jkht.dao;

import com.belnonex.campus.system.kyomu.rskk.jkht.bean.RskkJkhtWJksetRequest;

/**
 * 履修情報取込に使用するDAO。
 * <p>
 *
 */
public interface RskkJkhtDAO {

	/**
	 * 履修情報取込時に利用する集計設定数を取得する。
	 * @param rskkJkhtWJksetRequest
	 * @return 集計設定数
	 * @throws IllegalArgumentException 引数がnullの場合
	 */
	public Integer findWJkset(RskkJkhtWJksetRequest rskkJkhtWJksetRequest) throws IllegalArgumentException;

}
