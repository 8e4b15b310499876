/*
 * Fetches CSskbn rows, keyed by CSskbnPK, for one gaksekno through one HQL query built with
 * HQLUtil, and returns them sorted by key fields.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CSskbn;
import com.belnonex.campus.domain.CSskbnPK;
import com.belnonex.campus.domain.chart.dao.CSskbnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class CSskbnDAOImpl extends GenericExtendedHibernateDAOImpl<CSskbn, CSskbnPK>
        implements CSskbnDAO {

    public CSskbnDAOImpl() {
        super(CSskbn.class);
    }

    @Override
    public List<CSskbn> findCSskbnListByGaksekno(String gaksekno)
            throws IllegalArgumentException {

        // A null gaksekno is rejected before the session is used; a gaksekno with no rows gives an
        // empty list.
        Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // FROM句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, CSskbn.class.getSimpleName());

        // WHERE句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.gaksekno = :gaksekno");

        // ORDER BY句
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "id.risyunen asc");
        // Rows sort by risyunen first, then by sskbnid1 within the same risyunen; for example
        // (risyunen 1, sskbnid1 5) comes before (2, 1).
        HQLUtil.appendOrderByItems(strQuery, "id.sskbnid1 asc");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("gaksekno", gaksekno);

        return query.list();
    }
}
