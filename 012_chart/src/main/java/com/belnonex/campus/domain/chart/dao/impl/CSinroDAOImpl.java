/*
 * Reads CSinro records for one gaksekno. findKeteiCSinro returns the single row whose keteiflg
 * carries the TAISYOU_YES value. findCSinroList returns every row for that gaksekno, newest first.
 * Both write HQL with HQLUtil, with no SELECT clause and no alias, so properties are referenced
 * unqualified.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CSinro;
import com.belnonex.campus.domain.CSinroPK;
import com.belnonex.campus.domain.chart.dao.CSinroDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * CSinro　DAO実装
 *
 */
public class CSinroDAOImpl extends GenericExtendedHibernateDAOImpl<CSinro, CSinroPK>
        implements CSinroDAO {

    public CSinroDAOImpl() {
        super(CSinro.class);
    }

    @Override
    public CSinro findKeteiCSinro(String gaksekno)
            throws IllegalArgumentException {

        StringBuilder strQuery = new StringBuilder();

        Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");

        // FROM
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, CSinro.class.getSimpleName());

        // WHERE句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.gaksekno = :gaksekno");
        // Both conditions must hold, so a gaksekno with no row marked by keteiflg yields no match.
        HQLUtil.andAppend(strQuery, "keteiflg = :keteiflg");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("gaksekno", gaksekno);
        query.setString("keteiflg", KubunCommon.TAISYOU_YES.getValue());

        // uniqueResult returns null when nothing matches, and throws Hibernate's
        // NonUniqueResultException if more than one row carries the flag for this gaksekno.
        CSinro cSinro = (CSinro)query.uniqueResult();

        return cSinro;
    }

    @Override
    public List<CSinro> findCSinroList(String gaksekno) {

        Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // FROM
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, CSinro.class.getSimpleName());

        // WHERE句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.gaksekno = :gaksekno");

        // ORDER BY
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery,
                "updatedy desc");
        // sinroid1 only breaks ties: two rows with the same updatedy come out with the higher
        // sinroid1 first.
        HQLUtil.appendOrderByItems(strQuery,
                "sinroid1 desc");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("gaksekno", gaksekno);
        return query.list();
    }
}
