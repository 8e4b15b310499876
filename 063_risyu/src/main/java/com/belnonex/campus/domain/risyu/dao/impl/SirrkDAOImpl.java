/*
 * Hibernate DAO for Sirrk entities with Integer keys. Besides the inherited operations, it adds a
 * bulk HQL delete of every Sirrk row for one gakseId.
 */
package com.belnonex.campus.domain.risyu.dao.impl;

import com.belnonex.campus.domain.Sirrk;
import com.belnonex.campus.domain.risyu.dao.SirrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

public class SirrkDAOImpl extends GenericExtendedHibernateDAOImpl<Sirrk, Integer> implements SirrkDAO {

	public SirrkDAOImpl() {
		super(Sirrk.class);
	}

	// =======================================================================================================================================================================================================
	// Implementations of interface methods
	// =======================================================================================================================================================================================================

	@Override
	public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException {
        // A null gakseId must be stopped here, because setInteger takes a primitive int and
        // unboxing null would throw.
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        strQuery.append("delete");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sirrk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sirrk.gakseId = :gakseId");
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        // executeUpdate deletes the rows directly in the database, bypassing the session, so Sirrk
        // objects already loaded in the current session are neither removed nor cascaded.
        query.executeUpdate();

	}

}
