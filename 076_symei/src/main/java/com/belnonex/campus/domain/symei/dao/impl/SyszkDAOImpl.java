/*
 * Hibernate-backed Syszk DAO that finds or deletes rows by the syomeicd part of their composite
 * key. The find builds HQL from the two protected select and from helpers, then adds a where and
 * an order by, and fetches each row's syozk in the same query. The delete issues a single HQL
 * delete statement.
 */
package com.belnonex.campus.domain.symei.dao.impl;

import com.belnonex.campus.domain.Syszk;
import com.belnonex.campus.domain.SyszkPK;
import com.belnonex.campus.domain.symei.dao.SyszkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * SyszkのDAOの実装クラス.
 *
 */
public class SyszkDAOImpl extends GenericExtendedHibernateDAOImpl<Syszk, SyszkPK> implements SyszkDAO {

    /**
     * コンストラクタ.
     */
    public SyszkDAOImpl() {
        super(Syszk.class);
    }

    @Override
    public List<Syszk> findSyszkListBySyomeicd(String syomeicd)
            throws IllegalArgumentException {

        // The find uses notEmpty, while deleteBySyomeicd checks only with notNull.
        Assert.notEmpty(syomeicd, "syomeicdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        appendFindSyszkListBySyomeicdSelectQuery(strQuery);
        appendFindSyszkListBySyomeicdFromQuery(strQuery);

        HQLUtil.appendWhere(strQuery);
        // syomeicd is a field of the composite key id, so the condition goes through the id path.
        HQLUtil.andAppend(strQuery, "syszk.id.syomeicd = :syomeicd");
        HQLUtil.appendOrderBy(strQuery);
        // Sorts ascending by settiCd, then syozkcd1 through syozkcd5, so callers get rows in a
        // fixed order.
        HQLUtil.appendOrderByItems(strQuery, new String[]{
                "syszk.id.settiCd", "syszk.id.syozkcd1",
                "syszk.id.syozkcd2", "syszk.id.syozkcd3",
                "syszk.id.syozkcd4", "syszk.id.syozkcd5"});

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("syomeicd", syomeicd);

        // Returns a raw List of Syszk entities, each with its syozk already loaded by the fetch
        // join.
        return query.list();
    }

    /**
     * Syszk検索のselect句を作成する.
     * @param strQuery 検索句の文字列
     */
    protected void appendFindSyszkListBySyomeicdSelectQuery(StringBuilder strQuery) {

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "syszk");
    }

    /**
     * Syszk検索のfrom句を作成する.
     * @param strQuery 検索句の文字列
     */
    protected void appendFindSyszkListBySyomeicdFromQuery(StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syszk");
        // The inner join fetch loads syozk together with each Syszk, and any Syszk without a
        // matching syozk is left out of the result.
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch syszk.syozk");
    }

    @Override
    public void deleteBySyomeicd(String syomeicd) throws IllegalArgumentException {

        Assert.notNull(syomeicd, "syomeicdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syszk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syszk.id.syomeicd = :syomeicd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("syomeicd", syomeicd);
        // As a bulk HQL delete, this runs no cascades and leaves Syszk objects already loaded in
        // the session unchanged.
        query.executeUpdate();
    }
}
