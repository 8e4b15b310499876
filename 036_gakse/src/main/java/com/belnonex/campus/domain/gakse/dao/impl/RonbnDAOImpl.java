/*
 * Queries and deletes Ronbn rows for one gakseId; the composite key also holds a ronbunno number.
 * The list finder uses a Criteria restriction, while the count, max and delete methods build HQL
 * through HQLUtil on the inherited session. The existence checks turn a count into a boolean, and
 * one of them also requires printflg to equal the KubunCommon.TAISYOU_YES value. Every method
 * rejects a null gakseId before any query is built.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Ronbn;
import com.belnonex.campus.domain.RonbnPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.dao.RonbnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

/**
 * RonbnDAOインタフェースの実装クラス
 * 
 */
public class RonbnDAOImpl extends
        GenericExtendedHibernateDAOImpl<Ronbn, RonbnPK> implements RonbnDAO {
    /** コンストラクタ */
    public RonbnDAOImpl() {
        super(Ronbn.class);
    }

    /** {@inheritDoc} */
    @Override
    public List<Ronbn> findRonbnListByGakseId(final Integer gakseId)
            throws IllegalArgumentException {

        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        Criteria criteria = getSession().createCriteria(Ronbn.class);
        // Criteria paths use mapped property names, so id.gakseId addresses the gakseId part of
        // the composite key. The list is empty when nothing matches, and no order is set.
        criteria.add(Restrictions.eq("id.gakseId", gakseId));

        return criteria.list();

    }

    /** {@inheritDoc} */
    @Override
    public boolean existsByGakseId(final Integer gakseId) {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // SQL準備
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "id.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Ronbn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ronbn.id.gakseId = :gakseId");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);

        // A count of 2 yields true and 0 yields false; the cast relies on Hibernate returning HQL
        // count as a Long.
        return ((Long) query.uniqueResult()).intValue() != 0;
    }

    /** {@inheritDoc} */
    @Override
    public void deleteByGakseId(final Integer gakseId)
            throws IllegalArgumentException {

        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Ronbn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ronbn.id.gakseId = :gakseId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        // One bulk delete removes every Ronbn row for this gakseId; Ronbn objects already loaded
        // in the session are not changed by it.
        query.executeUpdate();
    }

    /** {@inheritDoc} */
    @Override
    public Integer findMaxRonbnnoByGakseId(final Integer gakseId)
            throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // With ronbunno values 1, 3 and 4 for the id the result is 4. With no rows the max yields
        // null, so a caller deriving a next number must treat null as none yet.
        HQLUtil.append(strQuery, "max(ronbn.id.ronbunno)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Ronbn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ronbn.id.gakseId = :gakseId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);

        return (Integer) query.uniqueResult();
    }

    /** {@inheritDoc} */
    @Override
    public boolean existsPrintflgByGakseId(final Integer gakseId)
            throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // SQL準備
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "id.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Ronbn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ronbn.id.gakseId = :gakseId");
        // printflg is compared as a string with the KubunCommon.TAISYOU_YES value, so rows holding
        // any other value, or null, are not counted.
        HQLUtil.andAppend(strQuery, "ronbn.printflg = :printflg");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        query.setString("printflg", KubunCommon.TAISYOU_YES.getValue());

        // True once at least one flagged row exists for the id.
        return ((Long) query.uniqueResult()).intValue() != 0;
    }
}
