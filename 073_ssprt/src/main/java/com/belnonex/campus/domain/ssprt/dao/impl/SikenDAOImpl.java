/*
 * Lists the SSiken rows for one gakseId, a field of the composite SSikenPK. findSikenList checks
 * the id and runs the query that the protected createFindListQuery builds, binds and returns
 * unexecuted.
 */
package com.belnonex.campus.domain.ssprt.dao.impl;

import com.belnonex.campus.domain.SSiken;
import com.belnonex.campus.domain.SSikenPK;
import com.belnonex.campus.domain.ssprt.dao.SikenDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class SikenDAOImpl extends GenericExtendedHibernateDAOImpl<SSiken, SSikenPK> implements
        SikenDAO {

    public SikenDAOImpl() {
        super(SSiken.class);
    }

    /**
     * リスト取得
     * 
     */
    @Override
    public List<SSiken> findSikenList(Integer gakseId) throws IllegalArgumentException {
        // Checked here because the builder does no checks and its setInteger call unboxes gakseId
        // to int.
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        Query query = createFindListQuery(gakseId);

        List<SSiken> sikenList = query.list();

        return sikenList;
    }

    protected Query createFindListQuery(Integer gakseId) throws IllegalArgumentException {

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSiken", "siken");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "siken.id.gakseId = :gakseId");
        HQLUtil.appendOrderBy(strQuery);
        // Rows sort by siken.id.jissidy descending, and rows that share a jissidy sort by
        // siken.id.testsycd ascending.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "siken.id.jissidy desc" });
        HQLUtil.appendOrderByItems(strQuery, new String[] { "siken.id.testsycd asc" });

        logger.debug("HQL in createFindListQuery[%s]", strQuery.toString());

        Query query = super.getSession().createQuery(strQuery.toString());
        // Binding happens after createQuery because named parameters belong to the Query object,
        // not to the HQL string.
        query.setInteger("gakseId", gakseId);

        return query;

    }

}
