/*
 * Removes every TEnsel row belonging to one enqetId with a single bulk HQL delete, built step by
 * step with HQLUtil and run on the inherited Hibernate session.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TEnsel;
import com.belnonex.campus.domain.TEnselPK;
import com.belnonex.campus.domain.suprt.dao.TEnselDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * DAO class to manipulate the TEnsel.
 */
public class TEnselDAOImpl extends GenericExtendedHibernateDAOImpl<TEnsel, TEnselPK> implements TEnselDAO {

    public TEnselDAOImpl() {
        super(TEnsel.class);
    }

    @Override
    public void deleteByEnqetId(Integer enqetId) throws IllegalArgumentException {

        // A null id is rejected before any query is built, so the delete never runs without a
        // value for its condition.
        Assert.notNull(enqetId, "enqetIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TEnsel");
        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "id.enqetId = :enqetId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("enqetId", enqetId);

        // As an HQL bulk delete this goes straight to the database and does not update TEnsel
        // objects already loaded in the session.
        query.executeUpdate();

    }

}
