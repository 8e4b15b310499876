/*
 * Lists and bulk-deletes JKykct rows keyed by kyosyoid, keyakNo, kesnkmcd and kskmsycd.
 * findJKykctList turns each non-null key field into an equality condition, so a key with every
 * field null lists all rows. The two delete methods build HQL deletes that remove all rows of one
 * kyosyoid, or of one kyosyoid and keyakNo pair.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKykct;
import com.belnonex.campus.domain.JKykctPK;
import com.belnonex.campus.domain.jkysy.dao.JKykctDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class JKykctDAOImpl extends GenericHibernateDAOImpl<JKykct, JKykctPK> implements JKykctDAO {


    public JKykctDAOImpl() {
        super(JKykct.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<JKykct> findJKykctList(JKykctPK jkykctPK) throws IllegalArgumentException {
        // Only the key object must be non-null; any of its four fields may be null to leave that
        // field unfiltered.
        Assert.notNull(jkykctPK, "jkykctPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Criteria criteria = super.getSession().createCriteria(JKykct.class);
        if (jkykctPK.getKyosyoid() != null) {
            criteria.add(Restrictions.eq("id.kyosyoid", jkykctPK.getKyosyoid()));
        }
        if (jkykctPK.getKeyakNo() != null) {
            criteria.add(Restrictions.eq("id.keyakNo", jkykctPK.getKeyakNo()));
        }
        if (jkykctPK.getKesnkmcd() != null) {
            criteria.add(Restrictions.eq("id.kesnkmcd", jkykctPK.getKesnkmcd()));
        }
        if (jkykctPK.getKskmsycd() != null) {
            criteria.add(Restrictions.eq("id.kskmsycd", jkykctPK.getKskmsycd()));
        }

        // Sorting on all four key fields in key order fixes the result order: within one kyosyoid,
        // lower keyakNo first, then kesnkmcd, then kskmsycd.
        criteria.addOrder(Order.asc("id.kyosyoid"));
        criteria.addOrder(Order.asc("id.keyakNo"));
        criteria.addOrder(Order.asc("id.kesnkmcd"));
        criteria.addOrder(Order.asc("id.kskmsycd"));

        return criteria.list();
    }

    @Override
    public void deleteByKyosyoid(Integer kyosyoid) throws IllegalArgumentException {
        Assert.notNull(kyosyoid, "kyosyoid\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKykct", "jkykct");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkykct.id.kyosyoid = :kyosyoid");
        Query query = super.getSession().createQuery(strQuery.toString());
        // setParameter takes the type from the value; kyosyoid was checked non-null above, so the
        // condition always has a value to compare.
        query.setParameter("kyosyoid", kyosyoid);
        query.executeUpdate();
    }

    @Override
    public void deleteByKyosyoidKeyakNo(Integer kyosyoid, Integer keyakNo) throws IllegalArgumentException {
        Assert.notNull(kyosyoid, "kyosyoid\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(keyakNo, "keyakNo\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKykct", "jkykct");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkykct.id.kyosyoid = :kyosyoid");
        // Both conditions must match, so rows with other keyakNo values under the same kyosyoid
        // are kept.
        HQLUtil.andAppend(strQuery, "jkykct.id.keyakNo = :keyakNo");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", kyosyoid);
        query.setParameter("keyakNo", keyakNo);
        // As a bulk HQL delete it runs in the database directly and does not change JKykct objects
        // already loaded in the session.
        query.executeUpdate();
    }
}
