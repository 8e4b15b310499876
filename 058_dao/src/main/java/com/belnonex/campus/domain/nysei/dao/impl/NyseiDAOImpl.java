/*
 * Checks whether NNysei rows exist and deletes them, filtered by siganId and, in two of the
 * methods, also by sikenkn, using HQL assembled with HQLUtil on the inherited session. Both
 * existence checks run a count query and read its single result through an iterator that is closed
 * in a finally block. The delete runs as one bulk HQL statement. Each method rejects null
 * arguments through Assert.notNull before any query is built.
 */
package com.belnonex.campus.domain.nysei.dao.impl;

import com.belnonex.campus.domain.NNysei;
import com.belnonex.campus.domain.NNyseiPK;
import com.belnonex.campus.domain.nysei.dao.NyseiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Iterator;

import org.hibernate.Hibernate;
import org.hibernate.Query;

/**
 * 志願入試情報テーブルを操作するDAOを提供する。
 */
public class NyseiDAOImpl extends GenericExtendedHibernateDAOImpl<NNysei, NNyseiPK>
       implements NyseiDAO {

    /**
     * Entityのクラスを指定し生成する。
     */
    public NyseiDAOImpl() {
        super(NNysei.class);
    }

    @Override
    public boolean isExistNyseiBySiganId(Integer siganId) throws IllegalArgumentException {
        Assert.notNull(siganId, "siganIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // A count with no grouping returns one row even when nothing matches, so the first next()
        // call below has a value to read.
        HQLUtil.appendCount(strQuery, "nysei.id.nyukamcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNysei", "nysei");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nysei.id.siganId = :siganId");
        Query query = this.getSession().createQuery(strQuery.toString());
        query.setInteger("siganId", siganId);
        Iterator<?> iterator = query.iterate();
        try {
            // Hibernate returns the count as a Long. For example, a count of 2 gives true and a
            // count of 0 gives false.
            int count = ((Long) iterator.next()).intValue();
            return count != 0;
        } finally {
            // Closes the cursor opened by iterate(), which would otherwise stay open until the
            // session ends. It runs even if next() or the cast throws.
            Hibernate.close(iterator);
        }
    }

    @Override
    public void deleteNysei(Integer siganId, String sikenkn) throws IllegalArgumentException {
        // 対象の検証
        Assert.notNull(siganId, "siganIdにnullを指定することはできません");
        Assert.notNull(sikenkn, "sikenknにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNysei", "nysei");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nysei.id.siganId = :siganId");
        // With both conditions, only rows for this siganId and this sikenkn are removed; rows with
        // other sikenkn values under the same siganId stay.
        HQLUtil.andAppend(strQuery, "nysei.id.sikenkn = :sikenkn");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("siganId", siganId);
        query.setString("sikenkn", sikenkn);
        // Because this is a bulk delete, NNysei instances already loaded in the session are not
        // removed from it.
        query.executeUpdate();        
    }

    @Override
    public boolean isExistNyseiBySiganIdSikenkn(Integer siganId, String sikenkn) throws IllegalArgumentException {
        Assert.notNull(siganId, "siganIdにnullを指定することはできません");
        Assert.notNull(sikenkn, "sikenknにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "nysei.id.nyukamcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNysei", "nysei");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nysei.id.siganId = :siganId");
        // Narrows the same count used by isExistNyseiBySiganId to a single sikenkn.
        HQLUtil.andAppend(strQuery, "nysei.id.sikenkn = :sikenkn");
        Query query = this.getSession().createQuery(strQuery.toString());
        query.setInteger("siganId", siganId);
        query.setString("sikenkn", sikenkn);
        Iterator<?> iterator = query.iterate();
        try {
            int count = ((Long) iterator.next()).intValue();
            return count != 0;
        } finally {
            Hibernate.close(iterator);
        }
    }
}
