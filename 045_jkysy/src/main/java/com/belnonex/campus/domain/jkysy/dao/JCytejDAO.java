/*
 * GenericDAO for JCytej entities keyed by JCytejPK, adding a search that returns the JCytej list
 * for an Integer kojinId and is declared to throw IllegalArgumentException.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JCytej;
import com.belnonex.campus.domain.JCytejPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JCytejDAO extends GenericDAO<JCytej, JCytejPK> {

	/**
	 * ＪＣＹＴＥＪ情報を検索する<br>
	 * @param  kojinId
	 * @return	ＪＣＹＴＥＪ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JCytej> findJCytejList(Integer kojinId) throws IllegalArgumentException;

}
