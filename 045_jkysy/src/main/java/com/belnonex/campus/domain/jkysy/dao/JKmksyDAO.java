/*
 * Adds one lookup that returns the JKmksy rows for a JKmksyPK as a list, so callers must handle
 * zero or several matches.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKmksy;
import com.belnonex.campus.domain.JKmksyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JKmksyDAO extends GenericDAO<JKmksy, JKmksyPK>{

	// 主キーをキーに取得
	List<JKmksy> findJKmksyList(JKmksyPK pk) throws IllegalArgumentException;

}
