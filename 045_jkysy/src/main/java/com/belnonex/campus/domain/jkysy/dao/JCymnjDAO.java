/*
 * GenericDAO for JCymnj entities keyed by JCymnjPK, with one extra query that returns the JCymnj
 * list for an Integer kojinId and is declared to throw IllegalArgumentException.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JCymnj;
import com.belnonex.campus.domain.JCymnjPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JCymnjDAO extends GenericDAO<JCymnj, JCymnjPK> {

	/**
	 * ＪＣＹＭＮＪ情報を検索する<br>
	 * @param  kojinId
	 * @return	ＪＣＹＭＮＪ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JCymnj> findJCymnjList(Integer kojinId) throws IllegalArgumentException;

}
