/*
 * Binds GenericDAO to JKykmh with a JKykmhPK key and adds one list query taking the key together
 * with an array of dates.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKykmh;
import com.belnonex.campus.domain.JKykmhPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

public interface JKykmhDAO extends GenericDAO<JKykmh, JKykmhPK> {
	List<JKykmh> findJKykmhList(JKykmhPK pk, Date[] dates) throws IllegalArgumentException;
}
