package com.belnonex.campus.domain.sgnjy.dao;

import com.belnonex.campus.domain.NAokty;
import com.belnonex.campus.domain.NAoktyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 推薦調査DAO.
 *
 */
public interface AoktyDAO extends GenericDAO<NAokty, NAoktyPK> {

	/**
	 * 推薦情報を削除します。
	 * @param id AO出願情報ID
	 */
	void deleteByAsignId(Integer id) throws IllegalArgumentException;
}
