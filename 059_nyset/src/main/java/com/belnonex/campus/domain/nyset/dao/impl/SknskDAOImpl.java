/*
 * Handles NSknsk rows grouped under a kaijyocd. It provides a bulk delete that can be narrowed to
 * listed siknstcd values, an existence check, and a list sorted by siknstcd. Every method requires
 * kaijyocd and binds it as a named parameter.
 */
package com.belnonex.campus.domain.nyset.dao.impl;

import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.domain.NSknskPK;
import com.belnonex.campus.domain.nyset.dao.SknskDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;

/**
 * DAO for NSknsk
 *
 */
public class SknskDAOImpl extends GenericExtendedHibernateDAOImpl<NSknsk, NSknskPK> implements SknskDAO {

    public SknskDAOImpl() {
        super(NSknsk.class);
    }

    @Override
    public void deleteSknsk(String kaijyocd, List<String> sknstcds) throws IllegalArgumentException {
        Assert.notNull(kaijyocd, "kaijyocd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSknsk", "sknsk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sknsk.id.kaijyocd = :kaijyocd");
        // A null or empty list adds no IN test, so the delete removes every row for the kaijyocd.
        // For example, a list of "A" and "B" deletes only those two codes, while an empty list
        // deletes them all.
        HQLUtil.andAppend(strQuery, "sknsk.id.siknstcd in (:sknstcds)", sknstcds != null && !sknstcds.isEmpty());

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kaijyocd", kaijyocd);
        // The list is bound under the same test that added the IN clause, because binding a name
        // absent from the text would fail and an empty IN list is not valid.
        if (sknstcds != null && !sknstcds.isEmpty()) {
            query.setParameterList("sknstcds", sknstcds);
        }

        // As a bulk statement, this delete bypasses NSknsk objects already loaded in the session
        // and runs no cascades.
        query.executeUpdate();
    }

    @Override
    public boolean isExistSknsk(String kaijyocd) throws IllegalArgumentException {
        Assert.notNull(kaijyocd, "kaijyocd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sknsk.id.siknstcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSknsk", "sknsk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sknsk.id.kaijyocd = :kaijyocd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kaijyocd", kaijyocd);

        @SuppressWarnings("unchecked")
        Iterator<Object> iterator = query.iterate();
        try {
            if (((Long) iterator.next()).intValue() != 0) {
                return true;
            } else {
                return false;
            }
        } finally {
            Hibernate.close(iterator);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<NSknsk> findSknskList(String kaijyocd) throws IllegalArgumentException {
        Assert.notNull(kaijyocd, "kaijyocd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSknsk", "sknsk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sknsk.id.kaijyocd = :kaijyocd");

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"sknsk.id.siknstcd ASC"});

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kaijyocd", kaijyocd);

        // Returns an empty list when no row has this kaijyocd.
        return query.list();
    }
}
