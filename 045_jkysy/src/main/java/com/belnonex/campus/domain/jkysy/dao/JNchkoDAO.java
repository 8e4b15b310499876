/*
 * Binds GenericDAO to the JNchko entity and its JNchkoPK key, adding nothing further.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNchkoPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JNchkoDAO extends GenericDAO<JNchko, JNchkoPK> {
}
