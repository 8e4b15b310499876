/*
 * GenericDAO for JCygkj entities keyed by JCygkjPK, extended with a query that returns the JCygkj
 * list for an Integer kojinId and is declared to throw IllegalArgumentException.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JCygkj;
import com.belnonex.campus.domain.JCygkjPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JCygkjDAO extends GenericDAO<JCygkj, JCygkjPK> {

	/**
	 * ＪＣＹＧＫＪ情報を検索する<br>
	 * @param  kojinId
	 * @return	ＪＣＹＧＫＪ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JCygkj> findJCygkjList(Integer kojinId) throws IllegalArgumentException;

}
