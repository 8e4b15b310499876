/*
 * Reads Skksn rows that belong to one student id, using the Hibernate session the generic base DAO
 * supplies. One query returns the matching entities sorted by the gakskkcd part of their composite
 * key. The other counts them to answer whether any exist. Both build the HQL text piece by piece
 * with HQLUtil, and both reject a null id before any query is built.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.domain.gakse.dao.SkksnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * Skksn用DAOクラス
 * 
 */
public class SkksnDAOImpl extends GenericExtendedHibernateDAOImpl<Skksn, SkksnPK> implements SkksnDAO {

    /**
     * コンストラクタ
     */
    public SkksnDAOImpl() {
        super(Skksn.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<Skksn> findSkksnListByGakseId(Integer gakseId)
            throws IllegalArgumentException {

        // 前提条件の確認
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        // クエリー作成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skksn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "skksn.id.gakseId = :gakseId");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "skksn.id.gakskkcd");

        // クエリー実行
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        // Query.list() returns the entities without a type check. An id with no matching rows
        // yields an empty list, not null.
        List<Skksn> entityList = query.list();

        return entityList;
    }

    /**
     * {@inheritDoc}
     */
    public boolean existsByGakseId(Integer gakseId) {

        // 前提条件の確認
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        // クエリー作成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "id.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skksn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "skksn.id.gakseId = :gakseId");

        // クエリー実行
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        // A count query always gives exactly one row, so uniqueResult returns the count as a Long,
        // which is 0 when nothing matches.
        Long count = (Long) query.uniqueResult();

        // Any non-zero count means true. For example, 3 rows give 3 and true, and no rows give 0
        // and false.
        return (count.intValue() == 0) ? false : true;
    }
}
