/*
 * Binds GenericDAO to the JKykk entity and its JKykkPK key, adding one lookup that pairs the key
 * with a kojinId.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKykk;
import com.belnonex.campus.domain.JKykkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JKykksDAO extends GenericDAO<JKykk, JKykkPK>{
	JKykk findUniqueJKykksByPrimaryKeyAndKojinId(JKykkPK pk, Integer kojinId) throws IllegalArgumentException;

}
