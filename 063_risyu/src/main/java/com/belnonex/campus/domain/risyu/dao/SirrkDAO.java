package com.belnonex.campus.domain.risyu.dao;

import com.belnonex.campus.domain.Sirrk;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * Covers all of DB operations for the Sirrk Module
 *
 */
public interface SirrkDAO extends GenericDAO<Sirrk, Integer> {

	/**
	 * 登録されている情報を除去します。
	 *
	 * @param gakseId
	 * @throws IllegalArgumentException - if the id is null
	 */
	public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException;
}
