/*
 * Provides data access to MKenkk entities keyed by MKenkkPK, adding a delete that takes year,
 * health code and student ID.
 */
package com.belnonex.campus.domain.kenko.dao;

import com.belnonex.campus.domain.MKenkk;
import com.belnonex.campus.domain.MKenkkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 健康＿各種検査TABLEのDAO
 * 
 * 
 */
public interface MkenkkDAO extends GenericDAO<MKenkk, MKenkkPK> {

	/**
	 * The parameters follow the same order as the MKenkkRefreshRequest constructor: jusinnen,
	 * kenkoCd, gakseId.
	 */
	public abstract void deleteMkenkks(Integer jusinnen, String kenkoCd,
			Integer gakseId) throws IllegalArgumentException;

}
