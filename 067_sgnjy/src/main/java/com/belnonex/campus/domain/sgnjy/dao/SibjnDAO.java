package com.belnonex.campus.domain.sgnjy.dao;

import com.belnonex.campus.domain.NSibjn;
import com.belnonex.campus.domain.NSibjnPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 試験場準備情報DAO.
 *
 */
public interface SibjnDAO extends GenericDAO<NSibjn, NSibjnPK> {

	/**
	 * 試験場準備情報を削除します。
	 * @param id 出願情報ID
	 */
	void deleteBySiganId(Integer id) throws IllegalArgumentException;
}
