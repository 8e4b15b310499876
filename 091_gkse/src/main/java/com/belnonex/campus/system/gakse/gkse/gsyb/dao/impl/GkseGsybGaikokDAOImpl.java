/*
 * Counts enrolled foreign-national students of one unit, grouped by nationality code. Two
 * list-level queries reuse the base from/where part: one counts the nationality codes and one
 * lists the distinct codes in order. Both run without a per-country filter, because that filter is
 * added only when the request has kokuskcd set. countGaikok runs the shared per-sex count for one
 * nationality, with the request's kokuskcd as the result key. The foreign-national and
 * non-null-code conditions apply to all three queries.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybResponse;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybGaikokDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 留学生件数取得の為のデータアクセスオブジェクト実装クラスです。<br>
 * 所属の在籍学生のうち外国籍の学生を国籍コードごとに数えます。集計キーは国籍コードです。
 */
public class GkseGsybGaikokDAOImpl extends AbstractGkseGsybDAOImpl implements GkseGsybGaikokDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKokuskcdList(GkseGsybRequest reqBean) throws IllegalArgumentException {
        // The request is checked first, so a null request fails before any HQL is built.
        Assert.notNull(reqBean, "reqBeanにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // There is no group by here, so the query yields a single number. That is why uniqueResult
        // and a cast to Long are used below.
        HQLUtil.appendCount(strQuery, "kojin.kokuskcd", true);
        appendFromWhereQuery(reqBean, strQuery);
        Query query = getSession().createQuery(strQuery.toString());
        // setParameters is the override in this class, so it also binds gikkskkn, and binds
        // kokuskcd only when one is set.
        setParameters(reqBean, query);
        // The long count is narrowed to Integer for the interface.
        return ((Long) query.uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<String> findKokuskcdList(GkseGsybRequest reqBean) throws IllegalArgumentException {
        Assert.notNull(reqBean, "reqBeanにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each code appears once, in ascending code order, because of the order by added below.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kojin.kokuskcd");
        appendFromWhereQuery(reqBean, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kojin.kokuskcd");
        Query query = getSession().createQuery(strQuery.toString());
        setParameters(reqBean, query);
        // With kokuskcd set on the request, this list holds at most that one code.
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GkseGsybResponse countGaikok(GkseGsybRequest reqBean) throws IllegalArgumentException {
        // The nationality code serves both as the filter and as the response key. With it empty,
        // the shared count covers all foreign nationals under a null or empty key.
        return count(reqBean, reqBean.getKokuskcd());
    }

    /**
     * 外国籍で国籍コードのある学生（国籍コード指定時はその国籍）に絞ります。
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(GkseGsybRequest request, StringBuilder strQuery) {
        // This limits the rows to the foreign-nationality category, and the next condition drops
        // students with no nationality code.
        HQLUtil.append(strQuery, "and kojin.gikkskkn = :gikkskkn");
        HQLUtil.append(strQuery, "and kojin.kokuskcd is not null");
        // The per-country filter is optional and mirrors the test used in setParameters.
        if (StringUtil.notEmpty(request.getKokuskcd())) {
            HQLUtil.append(strQuery, "and kojin.kokuskcd = :kokuskcd");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setParameters(GkseGsybRequest request, Query query) {
        super.setParameters(request, query);
        // The category value is bound from a constant, not from the request.
        query.setParameter("gikkskkn", KubunCommon.GAIKOKUSEKI_OTHER.getValue());
        if (StringUtil.notEmpty(request.getKokuskcd())) {
            query.setParameter("kokuskcd", request.getKokuskcd());
        }
    }
}
