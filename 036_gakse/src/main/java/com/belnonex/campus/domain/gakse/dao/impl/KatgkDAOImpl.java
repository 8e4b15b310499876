/*
 * Reads and deletes Katgk rows, whose composite key combines katdancd, gakseId and ntbrrkno. Each
 * HQL statement is built with HQLUtil and run on the session inherited from
 * GenericExtendedHibernateDAOImpl. The delete methods issue bulk statements that filter on one key
 * part. The max, list and existence methods filter on katdancd and gakseId together. Every method
 * asserts its arguments are non-null before it touches the session, so a null argument ends the
 * call before any query runs.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Katgk;
import com.belnonex.campus.domain.KatgkPK;
import com.belnonex.campus.domain.gakse.dao.KatgkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * KatgkDAOインターフェース実装クラス
 * 
 */
public class KatgkDAOImpl extends
        GenericExtendedHibernateDAOImpl<Katgk, KatgkPK> implements KatgkDAO {
    /** コンストラクタ */
    public KatgkDAOImpl() {
        // Passes Katgk.class so the inherited generic operations work on this entity.
        super(Katgk.class);
    }

    /** {@inheritDoc} */
    @Override
    public void deleteByGakseId(final Integer gakseId)
            throws IllegalArgumentException {
        // Null is refused here rather than bound as a parameter, because an equality test against
        // null matches no row and the delete would silently remove nothing.
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // SQL準備
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Katgk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "katgk.id.gakseId = :gakseId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("gakseId", gakseId);

        // Runs as one bulk HQL delete, so Katgk objects already loaded in the current session are
        // not updated by it and remain in memory.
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
        HQLUtil.appendFromItem(strQuery, "Katgk");
        HQLUtil.appendWhere(strQuery);
        // Matches only the katdancd part of the key, so rows under that code are removed for every
        // gakseId.
        HQLUtil.andAppend(strQuery, "katgk.id.katdancd = :katdancd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("katdancd", katdancd);

        query.executeUpdate();

    }

    /** {@inheritDoc} */
    @Override
    public Integer findMaxNtbrrknoByKatdancdAndGakseId(final String katdancd,
            final Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(katdancd, "katdancdにnullを指定することはできません");
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // SQL準備
        HQLUtil.appendSelect(strQuery);
        // Takes the maximum of the ntbrrkno key part. With rows numbered 1, 2 and 5 for the pair
        // the result is 5. With no matching rows the aggregate yields null, which callers must
        // handle.
        HQLUtil.append(strQuery, "max(katgk.id.ntbrrkno)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Katgk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "katgk.id.katdancd = :katdancd");
        HQLUtil.andAppend(strQuery, "katgk.id.gakseId = :gakseId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("katdancd", katdancd);
        query.setInteger("gakseId", gakseId);

        // The cast holds only while ntbrrkno is mapped to an integer type.
        return (Integer) query.uniqueResult();
    }

    /** {@inheritDoc} */
    @Override
    public List<Katgk> findKatgkDescListByKatdancdAndGakseId(
            final String katdancd, final Integer gakseId)
            throws IllegalArgumentException {
        Assert.notNull(katdancd, "katdancdにnullを指定することはできません");
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // SQL準備
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Katgk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "katgk.id.katdancd = :katdancd");
        HQLUtil.andAppend(strQuery, "katgk.id.gakseId = :gakseId");
        HQLUtil.appendOrderBy(strQuery);
        // Descending ntbrrkno puts the highest-numbered row first, so numbers 1, 2 and 5 come back
        // as 5, 2, 1.
        HQLUtil.appendOrderByItems(strQuery, new String[]{"katgk.id.ntbrrkno desc"});

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("katdancd", katdancd);
        query.setInteger("gakseId", gakseId);

        // Returns an empty list when no row matches both katdancd and gakseId.
        return query.list();
    }

    /** {@inheritDoc} */
    @Override
    public boolean existsByKatdancdAndGakseId(final String katdancd,
            final Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(katdancd, "katdancdにnullを指定することはできません");
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // SQL準備
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Katgk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "katgk.id.katdancd = :katdancd");
        HQLUtil.andAppend(strQuery, "katgk.id.gakseId = :gakseId");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("katdancd", katdancd);
        query.setInteger("gakseId", gakseId);

        // HQL count comes back from Hibernate as a Long. A count such as 3 gives true, and zero
        // gives false.
        return ((Long) query.uniqueResult()).intValue() != 0;
    }

    /** {@inheritDoc} */
    @Override
    public boolean existsByGakseId(Integer gakseId) {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // SQL準備
        HQLUtil.appendSelect(strQuery);
        // Counts id.gakseId values under an equality filter on that same column, so the count
        // equals the number of matching rows.
        HQLUtil.appendCount(strQuery, "id.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Katgk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "katgk.id.gakseId = :gakseId");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        return ((Long) query.uniqueResult()).intValue() != 0;

    }

}
