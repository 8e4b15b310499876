package com.belnonex.campus.domain.sgnjy.dao;

import com.belnonex.campus.domain.NSenkm;
import com.belnonex.campus.domain.NSenkmPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 小論文配点情報DAO.
 *
 */
public interface SenkmDAO extends GenericDAO<NSenkm, NSenkmPK> {

	/**
	 * 小論文配点情報を削除します。
	 * @param id 出願情報ID
	 */
	void deleteBySiganId(Integer id) throws IllegalArgumentException;
	/**
	 * 小論文配点情報を削除します。
	 * @param id 出願情報ID
	 */
	void deleteBySiganId(Integer id, String yukreckn) throws IllegalArgumentException;
}
