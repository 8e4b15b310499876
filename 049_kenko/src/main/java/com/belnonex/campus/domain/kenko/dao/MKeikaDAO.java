package com.belnonex.campus.domain.kenko.dao;

import com.belnonex.campus.domain.MKeika;
import com.belnonex.campus.domain.MKeikaPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 健康相談＿経過兼予約TABLEのDAO
 *
 */
public interface MKeikaDAO extends GenericDAO<MKeika, MKeikaPK> {
	/**
	 * 利用IDによるデータの削除。
	 *
	 * @param riyouID
	 * @throws IllegalArgumentException
	 */
	public abstract void deleteByRiyouId(Integer riyouID)
			throws IllegalArgumentException;
}
