/*
 * Binds GenericDAO to the JKykm entity with a JKykmPK key and adds a list query taking the key and
 * a date array.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKykm;
import com.belnonex.campus.domain.JKykmPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

public interface JKykmsDAO extends GenericDAO<JKykm, JKykmPK> {
	List<JKykm> findJKykmsList(JKykmPK pk, Date[] dates) throws IllegalArgumentException;
}
