/*
 * Binds GenericDAO to the JKysnay entity and its JKysnayPK key, adding nothing further.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKysnay;
import com.belnonex.campus.domain.JKysnayPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JKysnayDAO extends GenericDAO<JKysnay, JKysnayPK> {
}
