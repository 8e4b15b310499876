/*
 * Reports whether any TEnans row matches a composite key by running an HQL count over the key's
 * parts and testing the result against zero. existEnans checks the key for null and hands query
 * building to createExistEnansQuery, which creates the query on the inherited Hibernate session.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TEnans;
import com.belnonex.campus.domain.TEnansPK;
import com.belnonex.campus.domain.suprt.dao.TEnansDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * DAO class to manipulate the TEnans.
 */
public class TEnansDAOImpl extends GenericExtendedHibernateDAOImpl<TEnans, TEnansPK> implements TEnansDAO {

    public TEnansDAOImpl() {
        super(TEnans.class);
    }

    @Override
    public boolean existEnans(TEnansPK pk) throws IllegalArgumentException {

        Assert.notNull(pk, "pkにnullを指定することはできません");

        Query query = createExistEnansQuery(pk);

        // The count query returns one Long, so any matching row yields true and none yields false.
        return (Long) query.uniqueResult() > 0;

    }

    /**
     * pkを元にenans件数を取得するHQLクエリを作成する。
     * @param pk
     * @return
     */
    protected Query createExistEnansQuery(TEnansPK pk) {

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "id.enqetId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TEnans");
        HQLUtil.appendWhere(strQuery);

        // Each third argument is whether that key part is non-null; setProperties then binds the
        // named parameters from the key's properties of the same names.
        HQLUtil.andAppend(strQuery, "id.enqetId = :enqetId", pk.getEnqetId() != null);
        HQLUtil.andAppend(strQuery, "id.setseqno = :setseqno", pk.getSetseqno() != null);
        HQLUtil.andAppend(strQuery, "id.taisyoid = :taisyoid", pk.getTaisyoid() != null);
        HQLUtil.andAppend(strQuery, "id.taisyokn = :taisyokn", pk.getTaisyokn() != null);
        HQLUtil.andAppend(strQuery, "id.ansseqno = :ansseqno", pk.getAnsseqno() != null);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(pk);
        return query;
    }
}
