/*
 * Deletes and checks for the Syogk rows of one student id through the Hibernate session of the
 * generic base DAO. Both methods refuse a null id, build HQL with HQLUtil, and bind the id by
 * name. The delete runs as a single bulk statement, and the check counts the matching rows.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Syogk;
import com.belnonex.campus.domain.SyogkPK;
import com.belnonex.campus.domain.gakse.dao.SyogkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * Syogk用DAOクラス
 * 
 */
public class SyogkDAOImpl extends GenericExtendedHibernateDAOImpl<Syogk, SyogkPK> implements SyogkDAO {

    /**
     * コンストラクタ
     */
    public SyogkDAOImpl() {
        super(Syogk.class);
    }

    /**
     * {@inheritDoc}
     */
    public void deleteByGakseId(Integer gakseId)
            throws IllegalArgumentException {

        // 前提条件の確認
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        // クエリー作成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syogk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syogk.id.gakseId = :gakseId");

        // クエリー実行
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("gakseId", gakseId);
        // The bulk delete skips the session cache, so Syogk objects already loaded there stay in
        // memory. The deleted row count is not returned.
        query.executeUpdate();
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
        HQLUtil.appendFromItem(strQuery, "Syogk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syogk.id.gakseId = :gakseId");

        // クエリー実行
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        // A count query always yields one row, so the result is a Long even when no rows match.
        Long count = (Long) query.uniqueResult();

        // The count of rows for the id decides the answer: 2 gives true and 0 gives false.
        return (count.intValue() == 0) ? false : true;
    }
}
