/*
 * Deletes every CSykdk row for one syorenno with a single bulk HQL DELETE, instead of loading and
 * removing the entities one at a time.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CSykdk;
import com.belnonex.campus.domain.CSykdkPK;
import com.belnonex.campus.domain.chart.dao.CSykdkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * CSykdk　DAO実装
 *
 */
public class CSykdkDAOImpl extends GenericExtendedHibernateDAOImpl<CSykdk, CSykdkPK>
        implements CSykdkDAO {

    public CSykdkDAOImpl() {
        super(CSykdk.class);
    }

    @Override
    public void deleteSykdkBySyorenno(Long syorenno) {

        // Stops a null syorenno before setLong unboxes it into a long.
        Assert.notNull(syorenno);

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, CSykdk.class.getSimpleName(), "sykdk");

        // WHERE句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sykdk.id.syorenno = :syorenno");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setLong("syorenno", syorenno);

        // executeUpdate runs the DELETE directly in the database. Its affected-row count is
        // discarded, so zero matches is not an error. CSykdk entities already held in the session
        // are not updated by it.
        query.executeUpdate();
    }

}
