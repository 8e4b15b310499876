/*
 * Searches JKjnyu rows using the fields of a JKjnyuRequest. findJKjnyuList fills one StringBuilder
 * by calling appendFromQuery, appendWhereQuery and appendOrderByQuery in that order, so the HQL
 * reads FROM, WHERE, ORDER BY. It then binds the named parameters from the request with
 * setProperties. The three append steps are protected, so a subclass can replace one clause and
 * keep the others and the call order.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKjnyu;
import com.belnonex.campus.domain.JKjnyuPK;
import com.belnonex.campus.domain.jkysy.bean.JKjnyuRequest;
import com.belnonex.campus.domain.jkysy.dao.JKjnyuDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * JKjnyuを取得するDAOです
 */
public class JKjnyuDAOImpl extends
        GenericHibernateDAOImpl<JKjnyu, JKjnyuPK> implements JKjnyuDAO {

    /**
     * コンストラクタ
     */
    public JKjnyuDAOImpl() {
        super(JKjnyu.class);
    }

    /**
     * JKjnyuの一覧を取得します。
     *
     * @param request 検索条件
     * @return 検索条件で指定された検索結果のレコード
     * @throws IllegalArgumentException requestがnullの場合
     */
    @Override
    public List<JKjnyu> findJKjnyuList(JKjnyuRequest request)
            throws IllegalArgumentException {
        // A null request fails here with IllegalArgumentException, before the WHERE step calls any
        // getter on it.
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        appendFromQuery(request, strQuery);
        appendWhereQuery(request, strQuery);
        appendOrderByQuery(request, strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        // setProperties binds each named parameter from the request property of the same name, so
        // a clause added in appendWhereQuery needs a matching getter on JKjnyuRequest.
        query.setProperties(request);

        return query.list();
    }

    /**
     * Appends {@code FROM} query.
     *
     * @param request search condition.
     * @param strQuery HQL buffer.
     * */
    protected void appendFromQuery(JKjnyuRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKjnyu", "jkjnyu");
    }

    /**
     * Appends {@code WHERE} query.
     *
     * @param request search condition.
     * @param strQuery HQL buffer.
     * */
    protected void appendWhereQuery(JKjnyuRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // Each clause is joined with AND, and its flag decides whether it is written, so unset
        // request fields add no restriction; kyuksbcd is also skipped when it is empty.
        HQLUtil.andAppend(strQuery, "jkjnyu.id.kojinId = :kojinId"
                , request.getKojinId() != null);
        HQLUtil.andAppend(strQuery, "jkjnyu.id.kyuksbcd = :kyuksbcd"
                , StringUtil.notEmpty(request.getKyuksbcd()));
        // With the next clause, this keeps rows whose period overlaps dateFrom to dateTo: a row
        // from day 5 to day 15 passes for dateFrom 10 and dateTo 20, since 5 <= 20 and 15 >= 10.
        HQLUtil.andAppend(strQuery, "jkjnyu.id.fuysttdy <= :dateTo"
                , request.getDateTo() != null);
        HQLUtil.andAppend(strQuery, "jkjnyu.fuyenddy >= :dateFrom"
                , request.getDateFrom() != null);
        // These two clauses keep rows whose period contains date; both use :date, which
        // setProperties binds once.
        HQLUtil.andAppend(strQuery, "jkjnyu.id.fuysttdy <= :date"
                , request.getDate() != null);
        HQLUtil.andAppend(strQuery, "jkjnyu.fuyenddy >= :date"
                , request.getDate() != null);
        // These fuysttdy clauses can be combined, such as fuysttdyGe with fuysttdyLt for a
        // half-open range.
        HQLUtil.andAppend(strQuery, "jkjnyu.id.fuysttdy = :fuysttdy"
                , request.getFuysttdy() != null);
        HQLUtil.andAppend(strQuery, "jkjnyu.id.fuysttdy < :fuysttdyLt"
                , request.getFuysttdyLt() != null);
        HQLUtil.andAppend(strQuery, "jkjnyu.id.fuysttdy <= :fuysttdyLe"
                , request.getFuysttdyLe() != null);
        HQLUtil.andAppend(strQuery, "jkjnyu.id.fuysttdy > :fuysttdyGt"
                , request.getFuysttdyGt() != null);
        HQLUtil.andAppend(strQuery, "jkjnyu.id.fuysttdy >= :fuysttdyGe"
                , request.getFuysttdyGe() != null);

    }

    /**
     * Appends {@code ORDER BY} query.
     *
     * @param request search condition.
     * @param strQuery HQL buffer.
     * */
    protected void appendOrderByQuery(JKjnyuRequest request, StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // The order is always fuysttdy ascending, whatever the request holds.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"jkjnyu.id.fuysttdy ASC"});
    }

}
