package com.belnonex.campus.domain.kenko.dao;

import com.belnonex.campus.domain.MSyony;
import com.belnonex.campus.domain.MSyonyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 健康相談＿所要時間兼予約TABLEのDAO
 *
 */
public interface MSyonyDAO extends GenericDAO<MSyony, MSyonyPK> {
	/**
	 * 利用IDによるデータの削除。
	 *
	 * @param riyouID
	 * @throws IllegalArgumentException
	 */
	public abstract void deleteByRiyouId(Integer riyouID)
			throws IllegalArgumentException;
}
