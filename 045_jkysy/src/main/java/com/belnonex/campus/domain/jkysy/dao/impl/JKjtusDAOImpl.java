/*
 * Deletes and searches JKjtus rows on the session that GenericHibernateDAOImpl supplies. The
 * delete runs a bulk HQL DELETE built with HQLUtil. The search is a Criteria query whose
 * restrictions come from the non-null fields of a JKjtusPK.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKjtus;
import com.belnonex.campus.domain.JKjtusPK;
import com.belnonex.campus.domain.jkysy.dao.JKjtusDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JKjtusを取得・更新するDAOです
 */
public class JKjtusDAOImpl extends GenericHibernateDAOImpl<JKjtus, JKjtusPK> implements JKjtusDAO {
    /**
     * コンストラクタ
     */
    public JKjtusDAOImpl() {
        super(JKjtus.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteByKyosyoidAndTtgsttdy(Integer kyosyoid, Date ttgsttdy)
            throws IllegalArgumentException {
        // Both arguments are bound as equality parameters, so a null fails here with
        // IllegalArgumentException before any HQL is built.
        Assert.notNull(kyosyoid,
                "\u6559\u8077\u54e1\u7ba1\u7406\u756a\u53f7\u306bnull\u304c\u8a2d\u5b9a\u3055\u308c\u307e\u3057\u305f");
        Assert.notNull(ttgsttdy,
                "\u624b\u5f53\u984d\u958b\u59cb\u65e5\u306bnull\u304c\u8a2d\u5b9a\u3055\u308c\u307e\u3057\u305f");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKjtus", "jkjtus");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkjtus.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jkjtus.id.ttgsttdy = :ttgsttdy");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", kyosyoid);
        query.setParameter("ttgsttdy", ttgsttdy);

        // The bulk delete goes straight to the database and removes every row with this kyosyoid
        // and ttgsttdy, whatever their tukinsno. Entities already loaded in the session are not
        // updated, and the returned row count is discarded.
        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKjtus> findJKjtusListByPrimaryKey(JKjtusPK primaryKey, String... sortItems) throws IllegalArgumentException {
        Assert.notNull(primaryKey, "\u691c\u7d22\u6761\u4ef6\u306bnull\u304c\u8a2d\u5b9a\u3055\u308c\u307e\u3057\u305f");

        Criteria criteria = super.getSession().createCriteria(JKjtus.class);
        // A key field that is null adds no restriction, so a key with all three fields null
        // returns every JKjtus row.
        if (primaryKey.getKyosyoid() != null) {
            criteria.add(Restrictions.eq("comp_id.kyosyoid", primaryKey.getKyosyoid()));
        }
        if (primaryKey.getTtgsttdy() != null) {
            criteria.add(Restrictions.eq("comp_id.ttgsttdy", primaryKey.getTtgsttdy()));
        }
        if (primaryKey.getTukinsno() != null) {
            criteria.add(Restrictions.eq("comp_id.tukinsno", primaryKey.getTukinsno()));
        }
        // Sort items are applied ascending, in the order given; with no items, the row order is
        // left to the database.
        for (String sort : sortItems) {
            criteria.addOrder(Order.asc(sort));
        }
        return criteria.list();
    }

}
