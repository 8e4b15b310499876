/*
 * GenericDAO for JIinkj entities keyed by JIinkjPK, adding a delete that takes a Long hatureno
 * instead of a JIinkjPK.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JIinkj;
import com.belnonex.campus.domain.JIinkjPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JIinkjDAO extends GenericDAO<JIinkj, JIinkjPK> {

	/**
	 * ＪＩＩＮＫＪ情報を削除する<br>
	 * @param  hatureno
	 * @return	無し <br>
	 * @throws IllegalArgumentException
	 */
	public void deleteByHatureno(Long hatureno) throws IllegalArgumentException;

}
