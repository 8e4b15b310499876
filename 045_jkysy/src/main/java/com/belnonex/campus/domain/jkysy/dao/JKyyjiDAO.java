/*
 * Binds GenericDAO to JKyyji with a Long key and adds a delete by hatureno.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKyyji;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JKyyjiDAO extends GenericDAO<JKyyji, Long> {
	public void deleteByHatureno(Long hatureno) throws IllegalArgumentException;
}
