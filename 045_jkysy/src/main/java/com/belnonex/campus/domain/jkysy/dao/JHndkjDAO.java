package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.domain.JHndkjPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * The by-key finder and the kskmsycds finder have distinct names. kskmsycds is a String array, not
 * varargs, so callers must build an array.
 */
public interface JHndkjDAO extends GenericDAO<JHndkj, JHndkjPK> {

	/**
	 * ＪＨＮＤＫＪ情報を検索する<br>
	 * @param  primaryKey
	 * @return	ＪＨＮＤＫＪ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JHndkj> findJHndkjList(JHndkjPK primaryKey)
			throws IllegalArgumentException;
	
	/**
	 * ＪＨＮＤＫＪ情報を検索する<br>
	 * @param  primaryKey
	 * @param  kskmsycds
	 * @return	ＪＨＮＤＫＪ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JHndkj> findJHndkjListByKskmsycds(JHndkjPK primaryKey, String[] kskmsycds)
			throws IllegalArgumentException;
}
