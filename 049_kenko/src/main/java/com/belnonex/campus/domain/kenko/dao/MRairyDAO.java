package com.belnonex.campus.domain.kenko.dao;

import com.belnonex.campus.domain.MRairy;
import com.belnonex.campus.domain.MRairyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 健康相談＿来談者兼予約TABLEのDAO
 * 
 * 
 */
public interface MRairyDAO extends GenericDAO<MRairy, MRairyPK> {
	/**
	 * 利用IDによるデータの削除。
	 * 
	 * @param riyouID
	 * @throws IllegalArgumentException
	 */
	public abstract void deleteByRiyouId(Integer riyouID)
			throws IllegalArgumentException;

	/**
	 * 利用IDによるリストの取得。
	 * 
	 * @param riyouID
	 * @throws IllegalArgumentException
	 */
	public abstract List<MRairy> findListByRiyouId(Integer riyouID)
			throws IllegalArgumentException;
}
