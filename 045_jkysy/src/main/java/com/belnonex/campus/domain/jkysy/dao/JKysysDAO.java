/*
 * Binds GenericDAO to the JKysy entity with a JKysyPK key and adds a delete by that key.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKysy;
import com.belnonex.campus.domain.JKysyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JKysysDAO extends GenericDAO<JKysy, JKysyPK> {
	public void deleteJKysys(JKysyPK jKysyPK) throws IllegalArgumentException;
}
