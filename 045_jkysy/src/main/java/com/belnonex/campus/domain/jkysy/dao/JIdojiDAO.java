package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JIdoji;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * Keyed by Long. deleteByHatureno takes a Long hatureno and returns nothing.
 */
public interface JIdojiDAO extends GenericDAO<JIdoji, Long> {

	/**
	 * ＪＩＤＯＪＩ情報を削除する<br>
	 * @param  hatureno
	 * @return	無し <br>
	 * @throws IllegalArgumentException
	 */
	public void deleteByHatureno(Long hatureno) throws IllegalArgumentException;

}
