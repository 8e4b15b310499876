/*
 * Binds GenericDAO to JKysji with a Long key and adds a delete by hatureno.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKysji;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JKysjiDAO extends GenericDAO<JKysji, Long> {
	public void deleteByHatureno(Long hatureno) throws IllegalArgumentException;
}
