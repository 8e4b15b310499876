/*
 * Reads JKjyus rows for a JKjyusRequest, either as lists sorted by syutokdy or as sums per
 * kojinId. Each public method builds HQL in one StringBuilder: FROM, then WHERE, then ORDER BY or
 * GROUP BY. They share appendFromQuery and appendWhereQuery, so all three apply the same filters.
 * Each binds its parameters from the request through setProperties. findJKjyusList and
 * findJKjyusDescList differ only in the sort direction.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKjyus;
import com.belnonex.campus.domain.JKjyusPK;
import com.belnonex.campus.domain.jkysy.bean.JKjyusRequest;
import com.belnonex.campus.domain.jkysy.bean.JKjyusSumResponse;
import com.belnonex.campus.domain.jkysy.dao.JKjyusDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * JKjyusを取得するDAOです
 */
public class JKjyusDAOImpl extends
        GenericHibernateDAOImpl<JKjyus, JKjyusPK> implements JKjyusDAO {

    /**
     * コンストラクタ
     */
    public JKjyusDAOImpl() {
        super(JKjyus.class);
    }

    /**
     * JKjyusの一覧を取得します。
     *
     * @param request 検索条件
     * @return 検索条件で指定された検索結果のレコード
     * @throws IllegalArgumentException requestがnullの場合
     */
    @Override
    public List<JKjyus> findJKjyusList(JKjyusRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        appendFromQuery(strQuery);
        appendWhereQuery(request, strQuery);
        appendOrderByQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        // Named parameters are bound from request getters of the same name, so each clause in
        // appendWhereQuery needs a matching property on JKjyusRequest.
        query.setProperties(request);

        return query.list();
    }

    /**
     * JKjyusの一覧を取得します(降順ver)。
     *
     * @param request 検索条件
     * @return 検索条件で指定された検索結果のレコード
     * @throws IllegalArgumentException requestがnullの場合
     */
    @Override
    public List<JKjyus> findJKjyusDescList(JKjyusRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        appendFromQuery(strQuery);
        appendWhereQuery(request, strQuery);
        // Here the newest syutokdy comes first, which is the only difference from findJKjyusList.
        appendDescOrderByQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setProperties(request);

        return query.list();
    }

    /**
     * Appends {@code FROM} query.
     *
     * @param strQuery HQL buffer.
     * */
    protected void appendFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKjyus", "jkjyus");
    }

    /**
     * Appends {@code WHERE} query.
     *
     * @param request search condition.
     * @param strQuery HQL buffer.
     * */
    protected void appendWhereQuery(JKjyusRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // Clauses are joined with AND, and each is written only when its flag holds, so unset
        // fields do not filter; kyuksbcd is also skipped when empty. Setting both syutokdyGe and
        // syutokdyLe gives an inclusive range.
        HQLUtil.andAppend(strQuery, "jkjyus.id.kojinId = :kojinId"
                , request.getKojinId() != null);
        HQLUtil.andAppend(strQuery, "jkjyus.id.kyuksbcd = :kyuksbcd"
                , StringUtil.notEmpty(request.getKyuksbcd()));
        HQLUtil.andAppend(strQuery, "jkjyus.id.syutokdy >= :syutokdyGe"
                , request.getSyutokdyGe() != null);
        HQLUtil.andAppend(strQuery, "jkjyus.id.syutokdy <= :syutokdyLe"
                , request.getSyutokdyLe() != null);
    }

    /**
     * Appends {@code ORDER BY} query.
     *
     * @param strQuery HQL buffer.
     * */
    protected void appendOrderByQuery(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"jkjyus.id.syutokdy ASC"});
    }

    /**
     * Appends {@code ORDER BY} query descending ver..
     *
     * @param strQuery HQL buffer.
     * */
    protected void appendDescOrderByQuery(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"jkjyus.id.syutokdy DESC"});
    }

    /**
     * sytknisuとsytkjiknの合計をkojinIdごとに取得する.
     *
     * @param request search condition.
     * @return 指定された条件でのsytknisuとsytkjiknの合計
     */
    @Override
    public JKjyusSumResponse findSumSytknisu(JKjyusRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        // The SELECT part must come before the shared FROM and WHERE helpers and the GROUP BY
        // after them, because the buffer is built strictly in call order.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // The aliases sumSytknisu and sumSytkjikn must match property names of JKjyusSumResponse,
        // because aliasToBean fills the bean by alias.
        HQLUtil.appendSum(strQuery, "jkjyus.sytknisu", "sumSytknisu");
        HQLUtil.appendSum(strQuery, "jkjyus.sytkjikn", "sumSytkjikn");
        appendFromQuery(strQuery);
        appendWhereQuery(request, strQuery);
        HQLUtil.appendGroupBy(strQuery);
        // Grouping by kojinId yields one sum row for each kojinId that passes the filter.
        HQLUtil.appendGroupByItems(strQuery, new String[] {"jkjyus.id.kojinId"});

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setProperties(request);

        query.setResultTransformer(Transformers.aliasToBean(JKjyusSumResponse.class));

        // uniqueResult returns null when no row matches and throws when more than one group comes
        // back. The request must therefore narrow the rows to a single kojinId, for example by
        // setting kojinId.
        return (JKjyusSumResponse) query.uniqueResult();
    }

}
