/*
 * Returns the syusyocd codes of SSyusz rows that share the student's syozk; the query is built by
 * createFindSyusyocdListQuery and run by findSyusyocdList after a null check.
 */
package com.belnonex.campus.domain.ssprt.dao.impl;

import com.belnonex.campus.domain.ssprt.dao.GakseSyuszDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 学生所蔵DAO。
 * 
 * <pre>
 * AbstractHibernateDAOで実装
 * </pre>
 */
public class GakseSyuszDAOImpl extends AbstractHibernateDAO implements GakseSyuszDAO {
    
    /**
     * constructor.
     */
    public GakseSyuszDAOImpl() {
    }
    
    @Override
    public List<String> findSyusyocdList(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        Query query = createFindSyusyocdListQuery(gakseId);
        return query.list();
    }

    /**
     * 従属する所蔵コードを検索するQueryを発行する。
     * 
     * @param gakseId 学生ID
     * @return クエリ
     */
    protected Query createFindSyusyocdListQuery(Integer gakseId) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "syusz.id.syusyocd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        // SSyusz is a second FROM item with no join path, so the link to the student's syozk is
        // made by the first WHERE condition.
        HQLUtil.appendFromItem(strQuery, "SSyusz", "syusz");
        HQLUtil.appendWhere(strQuery);
        // The first condition uses append rather than andAppend; with gakseId bound below, a
        // student with no matching SSyusz yields an empty list.
        HQLUtil.append(strQuery, "syusz.syozk = syozk");
        HQLUtil.andAppend(strQuery, "gakse.gakseId = :gakseId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        return query;
    }

}
