/*
 * Looks up S_SINKI rows by the student ID and skbseqno key parts. findSinki picks the student's
 * row with the highest skbseqno through a max subquery, while existsSinki counts rows matching
 * whichever key parts are filled in.
 */
package com.belnonex.campus.domain.sinro.dao.impl;

import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.SSinkiPK;
import com.belnonex.campus.domain.sinro.dao.SinkiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * DAO for [S_SINKI]
 */
public class SinkiDAOImpl extends GenericExtendedHibernateDAOImpl<SSinki, SSinkiPK> implements SinkiDAO {

    public SinkiDAOImpl() {
        super(SSinki.class);
    }

    @Override
    public SSinki findSinki(Integer gakse_id) throws IllegalArgumentException {
        Assert.notNull(gakse_id, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinki", "sinki");
        HQLUtil.appendWhere(strQuery);
        // The subquery finds the student's largest skbseqno; for example rows 1, 2 and 4 give 4.
        HQLUtil.andAppend(strQuery, "sinki.id.skbseqno = ( select max(sub.id.skbseqno) from SSinki sub where sub.id.gakseId = :gakseId )");
        // The outer gakseId filter is still needed, because other students may hold a row with the
        // same skbseqno.
        HQLUtil.andAppend(strQuery, "sinki.id.gakseId = :gakseId");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakse_id);

        // Null is returned when the student has no rows.
        return (SSinki) query.uniqueResult();
    }

    @Override
    public boolean existsSinki(SSinkiPK pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "id.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinki", "sinki");
        HQLUtil.appendWhere(strQuery);

        // a condition is added only when the corresponding field of the pk is not null.
        HQLUtil.andAppend(strQuery, "id.gakseId = :gakseId", pk.getGakseId() != null);
        // When only gakseId is set, the check answers whether the student has any row at all.
        HQLUtil.andAppend(strQuery, "id.skbseqno = :skbseqno", pk.getSkbseqno() != null);

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills only the parameters present in the query, so a null field that was
        // left out needs no binding.
        query.setProperties(pk);

        // A count above zero means at least one matching row exists.
        return ((Long) query.uniqueResult()).intValue() > 0;
    }

}
