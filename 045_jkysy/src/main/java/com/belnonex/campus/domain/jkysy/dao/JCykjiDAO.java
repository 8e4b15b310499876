package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JCykji;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * Keyed by Long. The delete selects by a Long hatureno and returns nothing.
 */
public interface JCykjiDAO extends GenericDAO<JCykji, Long> {

	/**
	 * ＪＣＹＫＪＩ情報を削除する<br>
	 * @param  hatureno
	 * @return	無し <br>
	 * @throws IllegalArgumentException
	 */
	public void deleteByHatureno(Long hatureno) throws IllegalArgumentException;

}
