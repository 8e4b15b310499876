package com.belnonex.campus.domain.bosyu.dao;

import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.NBosyuPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * NBosyu data access keyed by NBosyuPK, plus a lookup of the largest uketukid.
 */
public interface BosyuDAO extends GenericDAO<NBosyu, NBosyuPK> {

	/**
	 * 受付IDの最大値を取得
	 * @param bosyuPK 募集年度・イベントコード
	 * @param prefix 受付IDの接頭辞
	 * @param fixedLength 受付IDの桁数
	 * @return 接頭辞を除いた受付IDの最大値
	 */
	public String findMaxUketukid(NBosyuPK bosyuPK, String prefix, Integer fixedLength) throws IllegalArgumentException;
}
