/*
 * Removes every TEnset row of one enqetId through one bulk HQL delete assembled with HQLUtil; all
 * other persistence operations come from the generic DAO base class.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TEnset;
import com.belnonex.campus.domain.TEnsetPK;
import com.belnonex.campus.domain.suprt.dao.TEnsetDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * DAO class to manipulate the TEnset.
 */
public class TEnsetDAOImpl extends GenericExtendedHibernateDAOImpl<TEnset, TEnsetPK> implements TEnsetDAO {

    public TEnsetDAOImpl() {
        super(TEnset.class);
    }

    @Override
    public void deleteByEnqetId(Integer enqetId) throws IllegalArgumentException {

        // The id must be non-null; it is checked before the query text is assembled, so no partial
        // delete is prepared.
        Assert.notNull(enqetId, "enqetIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TEnset");
        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "id.enqetId = :enqetId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("enqetId", enqetId);

        // Bulk HQL deletes bypass the session, so TEnset objects already loaded remain in memory
        // after their rows are removed.
        query.executeUpdate();

    }
}
