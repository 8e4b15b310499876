/*
 * Lists CSyhhk rows, keyed by CSyhhkPK, for one gaksekno through a single HQL query assembled with
 * HQLUtil, ordered ascending by the syhhkid1 key field.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CSyhhk;
import com.belnonex.campus.domain.CSyhhkPK;
import com.belnonex.campus.domain.chart.dao.CSyhhkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class CSyhhkDAOImpl extends GenericExtendedHibernateDAOImpl<CSyhhk, CSyhhkPK>
        implements CSyhhkDAO {

    public CSyhhkDAOImpl() {
        super(CSyhhk.class);
    }

    @Override
    public List<CSyhhk> findCSyhhkListByGaksekno(String gaksekno)
            throws IllegalArgumentException {

        // A null gaksekno is rejected before the session is used; when no row matches, the list is
        // empty.
        Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // FROM句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, CSyhhk.class.getSimpleName());

        // WHERE句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.gaksekno = :gaksekno");

        // ORDER BY句
        HQLUtil.appendOrderBy(strQuery);
        // The sort is ascending on syhhkid1 alone, so rows with equal syhhkid1 have no defined
        // relative order.
        HQLUtil.appendOrderByItems(strQuery, "id.syhhkid1 asc");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("gaksekno", gaksekno);

        return query.list();
    }
}
