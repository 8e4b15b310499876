package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JFilet;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * findMaxTorikmno returns a boxed Long, so unboxing a null result would throw.
 */
public interface JFiletDAO extends GenericDAO<JFilet, Long> {

	/**
	 * 取込管理NOの最大値を返す<br>
	 * @param  無し
	 * @return	取込管理NOの最大値 <br>
	 * @throws IllegalArgumentException
	 */
	public Long findMaxTorikmno() throws IllegalArgumentException;
}
