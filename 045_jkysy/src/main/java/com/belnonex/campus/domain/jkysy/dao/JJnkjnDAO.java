package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * Keyed by Integer. findJJnkjnByKojinId also takes an Integer and returns a single JJnkjn.
 */
public interface JJnkjnDAO extends GenericDAO<JJnkjn, Integer> {

	/**
	 * ＪＪＮＫＪＮ情報を個人IDを元に検索する<br>
	 * @param  kojinId
	 * @return	ＪＪＮＫＪＮ情報 <br>
	 * @throws IllegalArgumentException
	 */
	public JJnkjn findJJnkjnByKojinId(Integer kojinId) throws IllegalArgumentException;

}
