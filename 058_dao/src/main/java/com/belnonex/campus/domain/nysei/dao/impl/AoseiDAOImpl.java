/*
 * Implements the assignment-ID operations for NAosei entities by building HQL text step by step
 * with HQLUtil and running it on the session inherited from GenericExtendedHibernateDAOImpl. The
 * generic operations keyed by NAoseiPK come from that base class.
 */
package com.belnonex.campus.domain.nysei.dao.impl;

import com.belnonex.campus.domain.NAosei;
import com.belnonex.campus.domain.NAoseiPK;
import com.belnonex.campus.domain.nysei.dao.AoseiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 出願振分査定情報テーブルを操作するDAOを提供する。
 */
public class AoseiDAOImpl extends GenericExtendedHibernateDAOImpl<NAosei, NAoseiPK> implements AoseiDAO {

    /**
     * Entityのクラスを指定し生成する。
     */
    public AoseiDAOImpl() {
        // Hands the base class the NAosei entity type, matching its generic parameters.
        super(NAosei.class);
    }

    @Override
    public void deleteByAsignId(Integer asignId) throws IllegalArgumentException {
        // 対象の検証
        Assert.notNull(asignId, "asignIdにnullを指定することはできません");
        // The null check runs first, so no query is built or executed for a missing ID.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NAosei", "aosei");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "aosei.id.asignId = :asignId");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("asignId", asignId);
        // Runs as a bulk HQL delete, so all matching rows go in one statement, and NAosei
        // instances already held in the session are not updated or evicted by it.
        query.executeUpdate();
    }

    @Override
    public List<NAosei> findAoseiListByAsignId(Integer asignId) throws IllegalArgumentException {
        // 対象の検証
        Assert.notNull(asignId, "asignIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NAosei", "aosei");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "aosei.id.asignId = :asignId");
        HQLUtil.appendOrderBy(strQuery);
        // Results are sorted ascending by jyukendy, then sikenSh, sikenSm and finally id.nyukamcd.
        // An asignId with no rows yields an empty list.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "aosei.jyukendy ASC", "aosei.sikenSh ASC", "aosei.sikenSm ASC", "aosei.id.nyukamcd ASC" });
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("asignId", asignId);
        return query.list();
    }

}
