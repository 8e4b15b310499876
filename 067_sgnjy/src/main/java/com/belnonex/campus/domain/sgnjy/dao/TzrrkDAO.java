package com.belnonex.campus.domain.sgnjy.dao;

import com.belnonex.campus.domain.NTzrrk;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 本人情報DAO.
 *
 */
public interface TzrrkDAO extends GenericDAO<NTzrrk, Long> {

	/**
	 * 本人情報を削除します。
	 * @param id 本人情報ID
	 */
	void deleteTzrrk(Integer id) throws IllegalArgumentException;
}
