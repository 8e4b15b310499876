/*
 * Adds only a delete of JKbsyk rows by kojinId to the generic DAO.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKbsyk;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JKbsykDAO extends GenericDAO<JKbsyk, Integer>{

	// 個人IDをキーに削除
	void deleteByKojinId(Integer kojinId) throws IllegalArgumentException;

}
