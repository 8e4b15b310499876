/*
 * Lists, counts and deletes the Syobt rows of one student id, and finds the highest syobatno among
 * them. Every method first rejects a null id with an IllegalArgumentException. It then assembles
 * HQL with HQLUtil, binds the id as a named parameter, and runs the query on the session the
 * generic base DAO provides. The delete is a bulk statement, while the other three methods only
 * read.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Syobt;
import com.belnonex.campus.domain.SyobtPK;
import com.belnonex.campus.domain.gakse.dao.SyobtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * Syobt用DAOクラス
 * 
 */
public class SyobtDAOImpl extends GenericExtendedHibernateDAOImpl<Syobt, SyobtPK>
        implements SyobtDAO {

    /**
     * コンストラクタ
     */
    public SyobtDAOImpl() {
        super(Syobt.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<Syobt> findSyobtListByGakseId(Integer gakseid) throws IllegalArgumentException {
        Assert.notNull(gakseid, "gakseidにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syobt");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syobt.id.gakseId = :gakseid");
        HQLUtil.appendOrderBy(strQuery);
        // Results come back sorted by the syobatno part of the composite key, so one student's
        // rows follow their number order.
        HQLUtil.appendOrderByItems(strQuery, "syobt.id.syobatno");
        Query query = super.getSession().createQuery(strQuery.toString());
        // This query binds the id as text, so 42 is passed as "42". The other queries in this
        // class bind it as an integer.
        query.setString("gakseid", gakseid.toString());
        return query.list();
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
        HQLUtil.appendFromItem(strQuery, "Syobt");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syobt.id.gakseId = :gakseId");

        // クエリー実行
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("gakseId", gakseId);
        // The bulk delete bypasses the session, so Syobt objects already loaded there stay in
        // memory. The deleted row count is not returned.
        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     */
    public Integer findMaxSyobatnoByGakseId(Integer gakseId)
            throws IllegalArgumentException {

        // 前提条件の確認
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        // クエリー作成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Takes the max of the syobatno key part over this student's rows. For stored numbers 1, 2
        // and 5, the query yields 5.
        HQLUtil.append(strQuery, "max(syobt.id.syobatno)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syobt");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syobt.id.gakseId = :gakseId");

        // クエリー実行
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        // An aggregate always returns one row, so uniqueResult does not fail. When the id has no
        // rows, max is null and this method returns null, so callers must check for null before
        // using the number.
        Integer count = (Integer) query.uniqueResult();
        return count;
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
        HQLUtil.appendFromItem(strQuery, "Syobt");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syobt.id.gakseId = :gakseId");

        // クエリー実行
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        Long count = (Long) query.uniqueResult();

        // A non-zero count gives true and zero gives false. For example, 4 rows give true.
        return (count.intValue() == 0) ? false : true;
    }
}
