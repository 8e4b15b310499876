/*
 * Fetches Setti rows by a settikn string and returns a List, so callers must handle an empty
 * result or several matches.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JKSettiDAO extends GenericDAO<Setti, String>{

	// 設置区分をキーに設置校マスタを取得
	List<Setti> findSettiListBySettiKn(String settikn) throws IllegalArgumentException;

}
