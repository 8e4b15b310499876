/*
 * GenericDAO for JCykaj entities keyed by JCykajPK, adding a lookup that takes an Integer kojinId
 * and returns a List of JCykaj, declared to throw IllegalArgumentException.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JCykaj;
import com.belnonex.campus.domain.JCykajPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JCykajDAO extends GenericDAO<JCykaj, JCykajPK> {

	/**
	 * ＪＣＹＫＡＪ情報を検索する<br>
	 * @param  kojinId
	 * @return	ＪＣＹＫＡＪ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JCykaj> findJCykajList(Integer kojinId) throws IllegalArgumentException;

}
