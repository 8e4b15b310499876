/*
 * Binds GenericDAO to the JKykmk entity and its JKykmkPK key, adding nothing further.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKykmk;
import com.belnonex.campus.domain.JKykmkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JKykmkDAO extends GenericDAO<JKykmk, JKykmkPK> {
}
