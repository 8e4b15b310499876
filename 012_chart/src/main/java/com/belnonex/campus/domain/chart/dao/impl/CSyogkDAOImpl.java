/*
 * Lists CSyogk rows for one gaksekno. The public finder checks the argument and calls the private
 * createFindCsyobtQuery. That builder writes the HQL with the alias csyogk, binds gaksekno and
 * returns the Query that the finder lists.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CSyogk;
import com.belnonex.campus.domain.CSyogkPK;
import com.belnonex.campus.domain.chart.dao.CSyogkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * CSyogk　DAO実装
 *
 */
public class CSyogkDAOImpl extends GenericExtendedHibernateDAOImpl<CSyogk, CSyogkPK>
        implements CSyogkDAO {

    public CSyogkDAOImpl() {
        super(CSyogk.class);
    }

    @Override
    public List<CSyogk> findCSyogkListByGaksekno(String gaksekno)
            throws IllegalArgumentException {

        // Null is rejected before the query is built; no matching rows give an empty list.
        Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
        Query query = createFindCsyobtQuery(gaksekno);

        return query.list();
    }

    /**
     * CSyogk を抽出するクエリー作成.
     * @param gaksekno 学籍番号
     * @return Query CSyogk 抽出のクエリー
     */
    private Query createFindCsyobtQuery(String gaksekno) {

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, CSyogk.class.getSimpleName(), "csyogk");

        // WHERE句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "csyogk.id.gaksekno = :gaksekno");

        // ORDER BY
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "csyogk.id.syogkid1 desc");
        // The sort mixes directions: syogkid1 descending, then syogkid2 ascending within equal
        // syogkid1. For example, keys (2,1), (2,3), (1,1) come out in that order.
        HQLUtil.appendOrderByItems(strQuery, "csyogk.id.syogkid2 asc");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("gaksekno", gaksekno);

        return query;
    }
}
