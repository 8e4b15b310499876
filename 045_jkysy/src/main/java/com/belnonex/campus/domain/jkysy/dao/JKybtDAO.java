/*
 * Adds only a delete of the JKybt rows matching a JKybtPK to the generic DAO.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKybt;
import com.belnonex.campus.domain.JKybtPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JKybtDAO extends GenericDAO<JKybt, JKybtPK>{

	// 主キーに一致したデータを削除する
	void deleteByJKybtPK(JKybtPK pk) throws IllegalArgumentException;

}
