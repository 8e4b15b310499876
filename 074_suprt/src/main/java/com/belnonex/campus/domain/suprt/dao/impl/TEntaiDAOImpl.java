/*
 * Deletes all TEntai rows that share an enqetId with one bulk HQL statement, built through HQLUtil
 * and executed on the session supplied by the generic DAO base class.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TEntai;
import com.belnonex.campus.domain.TEntaiPK;
import com.belnonex.campus.domain.suprt.dao.TEntaiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * DAO class to manipulate the TEntai.
 */
public class TEntaiDAOImpl extends GenericExtendedHibernateDAOImpl<TEntai, TEntaiPK> implements TEntaiDAO {

    public TEntaiDAOImpl() {
        super(TEntai.class);
    }

    @Override
    public void deleteByEnqetId(Integer enqetId) throws IllegalArgumentException {

        // Rejecting a null enqetId up front ensures the bound parameter below always has a value.
        Assert.notNull(enqetId, "enqetIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TEntai");
        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "id.enqetId = :enqetId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("enqetId", enqetId);

        // Being a bulk update, this does not touch TEntai instances already held by the session,
        // which can then be out of date.
        query.executeUpdate();

    }

}
