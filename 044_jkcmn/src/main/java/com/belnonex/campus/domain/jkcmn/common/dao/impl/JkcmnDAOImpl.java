/*
 * Counts the JKsptn and JKkval row pairs that share ksnkmkcd and match the filled-in fields of a
 * JkcmnJksptnJkkvalRequest. The HQL is built with HQLUtil, each filter paired with a flag for
 * whether its request value is present, and parameters are bound from the request's properties.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.JkcmnJksptnJkkvalRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.JkcmnDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import org.hibernate.Query;

/**
 * 共通DAOインタフェースの実装クラスです。
 */
public class JkcmnDAOImpl extends AbstractHibernateDAO
    implements JkcmnDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public int countJksptnJkkvalInfo(JkcmnJksptnJkkvalRequest request)
            throws IllegalArgumentException {
        // A null request fails here, before any HQL is built or the session is used.
        Assert.notNull(request, "request" +
                "に null" +
                "を指定することはできません。");

        final StringBuilder strQuery = new StringBuilder();

        //FROM句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKsptn", "jksptn");
        HQLUtil.appendFromItem(strQuery, "JKkval", "jkkval");

        //WHERE句
        HQLUtil.appendWhere(strQuery);
        // Each string filter gets StringUtil.notEmpty of its request value as its flag, tying the
        // condition on that column to whether the field holds a value.
        HQLUtil.andAppend(strQuery,
                "jksptn.id.shikyukn = :shikyukn",
                StringUtil.notEmpty(request.getShikyukn()));
        HQLUtil.andAppend(strQuery,
                "jksptn.id.syouyokn = :syouyokn",
                StringUtil.notEmpty(request.getSyouyokn()));
        HQLUtil.andAppend(strQuery,
                "jksptn.id.ksnkmkcd = :ksnkmkcd",
                StringUtil.notEmpty(request.getKsnkmkcd()));
        HQLUtil.andAppend(strQuery,
                "jkkval.id.kskmsycd = :kskmsycd",
                StringUtil.notEmpty(request.getKskmsycd()));
        // One kijunDy value bounds four columns, the start and end dates of both JKsptn and
        // JKkval, each inclusive, so a pair counts only when both rows are in effect on that date.
        HQLUtil.andAppend(strQuery,
                "jksptn.id.teksttdy <= :kijunDy",
                request.getKijunDy() != null);
        HQLUtil.andAppend(strQuery,
                "jksptn.tekenddy >= :kijunDy",
                request.getKijunDy() != null);
        HQLUtil.andAppend(strQuery,
                "jkkval.id.teksttdy <= :kijunDy",
                request.getKijunDy() != null);
        HQLUtil.andAppend(strQuery,
                "jkkval.tekenddy >= :kijunDy",
                request.getKijunDy() != null);
        // This join condition has no flag and is always added; without it every JKsptn row would
        // pair with every JKkval row.
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnkmkcd = jkkval.id.ksnkmkcd");

        final Query query = super.getSession().createQuery(strQuery.toString());

        // setProperties binds each named parameter in the built HQL from the request property of
        // the same name, so parameters whose conditions were not added need no value.
        query.setProperties(request);

        // The count is the size of the fully loaded result list; with no SELECT clause each
        // element is one joined pair.
        return query.list().size();
    }

}
