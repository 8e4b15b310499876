/*
 * Reads and deletes Crgpa rows for one curriculum code using hand-built HQL, on top of the generic
 * Hibernate DAO that the constructor gives the entity class. Both methods build the query text in
 * a StringBuilder clause by clause, then bind the single named parameter crclumcd before running
 * it.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.CrgpaPK;
import com.belnonex.campus.domain.crclm.dao.CrgpaDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * カリキュラム科目GPA {@link Crgpa} にアクセスするDAOの実装クラス<br>
 */
public class CrgpaDAOImpl extends GenericExtendedHibernateDAOImpl<Crgpa, CrgpaPK> implements CrgpaDAO {
    /**
     * コンストラクタ
     */
    public CrgpaDAOImpl() {
        super(Crgpa.class);
    }

    /** {@inheritDoc} */
    public List<Crgpa> findCrgpaList(String crclumcd) throws IllegalArgumentException {

        // A null code is rejected before any query is built. Otherwise the result is every Crgpa
        // whose key holds that code, sorted by gpasyucd, or an empty list when none match.
        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crgpa");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "crgpa.id.crclumcd = :crclumcd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "crgpa.id.gpasyucd ASC");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);
        return query.list();
    }

    /** {@inheritDoc} */
    public void deleteCrgpaByCrclmcd(final String crclumcd) throws IllegalArgumentException {
        Assert.notNull(crclumcd, "crclmcdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crgpa");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "crgpa.id.crclumcd = :crclumcd");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);
        // This runs as one bulk HQL delete, so Crgpa objects already loaded in the current session
        // are not removed from it by this call.
        query.executeUpdate();
    }
}
