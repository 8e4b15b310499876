/*
 * Lists CSyobt rows for one gaksekno. The public finder checks the argument and hands it to a
 * private builder. The builder writes the HQL with the alias csyobt, binds gaksekno and returns
 * the Query for listing.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CSyobt;
import com.belnonex.campus.domain.CSyobtPK;
import com.belnonex.campus.domain.chart.dao.CSyobtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * CSyobt　DAO実装
 *
 */
public class CSyobtDAOImpl extends GenericExtendedHibernateDAOImpl<CSyobt, CSyobtPK>
        implements CSyobtDAO {

    public CSyobtDAOImpl() {
        super(CSyobt.class);
    }

    @Override
    public List<CSyobt> findCsyobtByGaksekno(String gaksekno)
            throws IllegalArgumentException {

        // Null is rejected before the builder runs; no matching rows give an empty list.
        Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
        Query query = createFindCsyobtQuery(gaksekno);

        return query.list();
    }

    /**
     * CSyobt を抽出するクエリー作成.
     * @param gaksekno 学籍番号
     * @return Query CSyobt 抽出のクエリー
     */
    private Query createFindCsyobtQuery(String gaksekno) {

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, CSyobt.class.getSimpleName(), "csyobt");

        // WHERE句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "csyobt.id.gaksekno = :gaksekno");

        // ORDER BY
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "csyobt.syobatdy desc");
        // Rows come newest syobatdy first; rows on the same syobatdy are ordered by syobtid1
        // descending, so for example syobtid1 2 precedes 1.
        HQLUtil.appendOrderByItems(strQuery, "csyobt.id.syobtid1 desc");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("gaksekno", gaksekno);

        return query;
    }
}
