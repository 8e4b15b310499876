/*
 * Builds and runs two HQL queries over Crclm joined to its gakses. Both queries share one FROM
 * clause, one WHERE clause and one parameter-binding step, so they see the same filtered rows.
 * findGakseCount groups the rows by crclumcd and crcnamC and maps each group's count of
 * gakse.gakseId onto SeisekiSskbGakseCountResponse. findGakseIdList returns the distinct gakse IDs
 * in ID order. The protected helpers must run in the order FROM, WHERE, then bind, because binding
 * supplies values for the named parameters that the WHERE step wrote.
 */
package com.belnonex.campus.system.kyomu.common.dao.impl;

import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiSskbGakseCountResponse;
import com.belnonex.campus.system.kyomu.common.dao.SeisekiSskbDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * <p>
 * 成績集計関連DAO実装クラス
 * </p>
 */
public class SeisekiSskbDAOImpl extends AbstractHibernateDAO implements SeisekiSskbDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SeisekiSskbGakseCountResponse> findGakseCount(SiskSyukeiRequest sssbPrm)
            throws IllegalArgumentException {
        Assert.notNull(sssbPrm, "sssbPrmにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "crclm.crcnamC as crcnamC");
        HQLUtil.appendSelectItem(strQuery, "crclm.crclumcd as crclumcd");
        // The alias count, like crcnamC and crclumcd above, must match a property of
        // SeisekiSskbGakseCountResponse, because aliasToBean fills the bean by alias name.
        HQLUtil.appendCount(strQuery, "gakse.gakseId", "count", true);
        appendFromQuery(strQuery);
        appendWhereQuery(strQuery, sssbPrm);
        // Both selected crclm columns are listed in GROUP BY, so each crclumcd and crcnamC pair
        // yields one row carrying its count.
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, "crclm.crclumcd");
        HQLUtil.appendGroupByItems(strQuery, "crclm.crcnamC");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "crclm.crclumcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        appendSetProperties(query, sssbPrm);
        query.setResultTransformer(Transformers.aliasToBean(SeisekiSskbGakseCountResponse.class));
        HibernateUtil.setPagingCount(query, sssbPrm);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Integer> findGakseIdList(SiskSyukeiRequest sssbPrm) throws IllegalArgumentException {
        Assert.notNull(sssbPrm, "sssbPrmにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
        appendFromQuery(strQuery);
        appendWhereQuery(strQuery, sssbPrm);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gakseId");

        Query query = super.getSession().createQuery(strQuery.toString());
        appendSetProperties(query, sssbPrm);
        // Rows are read through HibernateUtil.scrollNext with the same request and typed as
        // Integer IDs, rather than through query.list() as in findGakseCount.
        return HibernateUtil.scrollNext(query, sssbPrm, Integer.class);
    }

    /**
     * FROM句を付与する。
     *
     * @param strQuery HQL
     */
    protected void appendFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crclm");
        // This is an inner join, so a crclm with no gakse drops out and a group with a zero count
        // never appears in findGakseCount.
        HQLUtil.appendFromItemInnerJoin(strQuery, "crclm.gakses", "gakse");
        // The outer joins keep gakse rows that have no gkgkg or gkgrp, so such a gakse is still
        // counted and listed.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
    }

    /**
     * WHERE句を付与する。
     *
     * @param strQuery HQL
     * @param sssbPrm 検索条件
     */
    protected void appendWhereQuery(StringBuilder strQuery, SiskSyukeiRequest sssbPrm) {
        HQLUtil.appendWhere(strQuery);
        GakseGenericHQLAppender.andAppend(strQuery, sssbPrm);
        // 学生IDが指定された場合はその学生のみ
        HQLUtil.andAppend(strQuery, "gakse.gakseId in(:gakseIdList)", !sssbPrm.getGakseIdList().isEmpty());
    }

    /**
     * パラメータを設定する。
     *
     * @param query クエリ
     * @param sssbPrm 検索条件
     */
    protected void appendSetProperties(Query query, SiskSyukeiRequest sssbPrm) {
        // setProperties binds each named parameter in the query from the request getter of the
        // same name. The gakseknos parameters are then bound by GakseGenericHQLAppender, to match
        // what its andAppend wrote.
        query.setProperties(sssbPrm);
        GakseGenericHQLAppender.setPropertyGakseknos(query, sssbPrm);
    }
}
