/*
 * Lists and deletes Katyk rows whose key carries the same katdancd, gakseId and ntbrrkno parts as
 * KatgkPK. One KatgkPK therefore selects the Katyk rows that carry those three values. The finder
 * binds its parameters straight from that key object. The two deletes run bulk HQL statements,
 * each filtered on a single key part. Every method refuses a null argument before it builds its
 * query.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.KatgkPK;
import com.belnonex.campus.domain.Katyk;
import com.belnonex.campus.domain.gakse.dao.KatykDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * KatykDAOインターフェースの実装クラス
 * 
 */
public class KatykDAOImpl extends
        GenericExtendedHibernateDAOImpl<Katyk, String> implements KatykDAO {
    /** コンストラクタ */
    public KatykDAOImpl() {
        super(Katyk.class);
    }

    /** {@inheritDoc} */
    @Override
    public List<Katyk> findKatykListByKatgkPK(final KatgkPK katgkPK)
            throws IllegalArgumentException {

        Assert.notNull(katgkPK, "katgkPKにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // SQL準備

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Katyk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "katyk.id.katdancd = :katdancd");
        HQLUtil.andAppend(strQuery, "katyk.id.gakseId  = :gakseId");
        // All three key parts must match, so the result covers one katdancd, gakseId and ntbrrkno
        // combination.
        HQLUtil.andAppend(strQuery, "katyk.id.ntbrrkno = :ntbrrkno");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[]{"katyk.id.ntbrrkno"});

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the same-named getter on katgkPK. KatgkPK
        // must therefore expose katdancd, gakseId and ntbrrkno, and renaming any of them breaks
        // the bind.
        query.setProperties(katgkPK);

        return query.list();
    }

    /** {@inheritDoc} */
    @Override
    public void deleteByGakseId(final Integer gakseId)
            throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // SQL準備
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Katyk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "katyk.id.gakseId = :gakseId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("gakseId", gakseId);

        // Removes rows for this gakseId across every katdancd in one bulk statement, leaving
        // loaded session objects untouched.
        query.executeUpdate();
    }

    /** {@inheritDoc} */
    @Override
    public void deleteByKatdancd(final String katdancd)
            throws IllegalArgumentException {
        Assert.notNull(katdancd, "katdancdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // SQL準備
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Katyk");
        HQLUtil.appendWhere(strQuery);
        // Matches only katdancd, so rows are removed for every gakseId and ntbrrkno under that
        // code.
        HQLUtil.andAppend(strQuery, "katyk.id.katdancd = :katdancd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("katdancd", katdancd);

        query.executeUpdate();

    }

}
