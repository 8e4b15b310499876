/*
 * Binds GenericDAO to the JKystk entity and its JKystkPK key, adding nothing further.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKystk;
import com.belnonex.campus.domain.JKystkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JKystkDAO extends GenericDAO<JKystk, JKystkPK> {
}
