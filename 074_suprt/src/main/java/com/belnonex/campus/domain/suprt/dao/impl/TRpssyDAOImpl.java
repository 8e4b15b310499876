/*
 * Removes all TRpssy rows of one gakrepid through a single bulk HQL delete built with HQLUtil on
 * the inherited session; other persistence operations come from the generic DAO.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TRpssy;
import com.belnonex.campus.domain.TRpssyPK;
import com.belnonex.campus.domain.suprt.dao.TRpssyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * DAO class to manipulate the TRpssy.
 */
public class TRpssyDAOImpl extends GenericExtendedHibernateDAOImpl<TRpssy, TRpssyPK> implements TRpssyDAO {

    public TRpssyDAOImpl() {
        super(TRpssy.class);
    }

    @Override
    public void deleteByGakrepid(Integer gakrepid) throws IllegalArgumentException {

        // A null gakrepid is rejected first, so the delete always runs with a bound condition.
        Assert.notNull(gakrepid, "gakrepidにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TRpssy", "trpssy");
        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "trpssy.id.gakrepid = :gakrepid");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakrepid", gakrepid);

        // A bulk delete bypasses the session, so TRpssy objects already loaded stay in memory
        // after their rows are gone.
        query.executeUpdate();

    }

}
