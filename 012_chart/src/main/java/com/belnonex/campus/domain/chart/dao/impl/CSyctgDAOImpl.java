/*
 * Looks up CSyctg rows by syorenno. The public finder checks the argument and delegates to a
 * private builder. The builder writes the HQL through HQLUtil, binds syorenno as a long and
 * returns the ready Query for listing. Results come sorted ascending by syocatcd.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CSyctg;
import com.belnonex.campus.domain.CSyctgPK;
import com.belnonex.campus.domain.chart.dao.CSyctgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * CSyctg　DAO実装
 *
 */
public class CSyctgDAOImpl extends GenericExtendedHibernateDAOImpl<CSyctg, CSyctgPK>
        implements CSyctgDAO {

    public CSyctgDAOImpl() {
        super(CSyctg.class);
    }

    @Override
    public List<CSyctg> findCSyctgBySyorenno(Long syorenno)
            throws IllegalArgumentException {

        // Null must be stopped here, because unboxing it for setLong would otherwise fail with a
        // NullPointerException.
        Assert.notNull(syorenno, "syorennoにnullを指定することはできません");
        Query query = createFindCSyctgQuery(syorenno);

        // The list is empty when no row has this syorenno.
        return query.list();
    }

    /**
     * CSyctg を抽出するクエリー作成.
     * @param syorenno syorenno
     * @return Query CSyctg 抽出のクエリー
     */
    private Query createFindCSyctgQuery(Long syorenno) {

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, CSyctg.class.getSimpleName());

        // WHERE句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.syorenno = :syorenno");

        // ORDER BY句
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "id.syocatcd asc");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setLong("syorenno", syorenno);

        return query;
    }
}
