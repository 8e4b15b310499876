/*
 * Binds GenericDAO to the JNkygk entity and its JNkygkPK key, adding nothing further.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JNkygk;
import com.belnonex.campus.domain.JNkygkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JNkygkDAO extends GenericDAO<JNkygk, JNkygkPK> {
}
