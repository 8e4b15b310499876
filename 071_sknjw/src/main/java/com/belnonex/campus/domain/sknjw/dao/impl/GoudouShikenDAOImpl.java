/*
 * Loads distinct Sknkg rows reached from Sknjc or from Skjkh through two public finders that
 * follow one pattern. Each finder appends SELECT, FROM, WHERE and ORDER BY text to a single
 * StringBuilder in that fixed order. It then turns the buffer into a Hibernate Query on the
 * current session, binds parameters from the request and returns the list. The two paths differ
 * only in the FROM entity and in the appender class that writes the WHERE conditions and binds
 * kougicds. Because the step methods are protected, a subclass can replace one clause without
 * touching the others.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.sknjw.bean.FindGoudouShikenRequest;
import com.belnonex.campus.domain.sknjw.common.dao.impl.SkjkhGenericHQLAppender;
import com.belnonex.campus.domain.sknjw.common.dao.impl.SknjcGenericHQLAppender;
import com.belnonex.campus.domain.sknjw.dao.GoudouShikenDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 合同試験講義DAO実装
 * 
 */
public class GoudouShikenDAOImpl extends AbstractHibernateDAO implements GoudouShikenDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Sknkg> findSknjcGoudouShikenSknkgList(FindGoudouShikenRequest request) throws IllegalArgumentException {
        // A null request fails here, before any HQL is built or the session is touched.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // HQLクエリー作成
        StringBuilder strQuery = new StringBuilder();
        // The four steps write into the same buffer and must run in this order, because each one
        // appends directly after the text of the previous one.
        appendSknjcGoudouShikenKougiListSelectQuery(request, strQuery);
        appendSknjcGoudouShikenKougiListFromQuery(request, strQuery);
        appendSknjcGoudouShikenKougiListWhereQuery(request, strQuery);
        appendSknjcGoudouShikenKougiListOrderByQuery(request, strQuery);

        // クエリの構築
        Query query = super.getSession().createQuery(strQuery.toString());
        // Hibernate's setProperties walks the named parameters of the built query and binds each
        // one from the request getter of the same name. Every placeholder written by the appender
        // therefore needs a matching property, and request properties the query does not use are
        // ignored.
        query.setProperties(request);
        // This runs after setProperties, so whatever it binds is the last value set for the
        // parameters it touches.
        SknjcGenericHQLAppender.setPropertyKougicds(query, request);

        // SQL実行
        return query.list();
    }

    /**
     * SELECT句構築.
     * 
     * @param request
     *            検索条件
     * @param strQuery
     *            HQLのバッファ
     */
    protected void appendSknjcGoudouShikenKougiListSelectQuery(FindGoudouShikenRequest request, StringBuilder strQuery) {

        HQLUtil.appendSelect(strQuery);
        // DISTINCT is needed because several Sknjc rows can point at the same Sknkg, which would
        // otherwise be returned once per Sknjc row.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sknkg");
    }

    /**
     * FROM句構築.
     * 
     * @param request
     *            検索条件
     * @param strQuery
     *            HQLのバッファ
     */
    protected void appendSknjcGoudouShikenKougiListFromQuery(FindGoudouShikenRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknjc");
        // This is an inner join, so Sknjc rows with no related sknkg drop out; the alias sknkg
        // selected above comes from this join path.
        HQLUtil.appendFromItemInnerJoin(strQuery, "sknjc.sknkg");
    }

    /**
     * WHERE句構築.
     * 
     * @param request
     *            検索条件
     * @param strQuery
     *            HQLのバッファ
     */
    protected void appendSknjcGoudouShikenKougiListWhereQuery(FindGoudouShikenRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // All filter conditions come from SknjcGenericHQLAppender, the same class that binds
        // kougicds after createQuery, so the placeholders and their bindings stay in one place.
        SknjcGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * ORDER BY句構築.
     * 
     * @param request
     *            検索条件
     * @param strQuery
     *            HQLのバッファ
     */
    protected void appendSknjcGoudouShikenKougiListOrderByQuery(FindGoudouShikenRequest request, StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Results are sorted by the kougicd part of the Sknkg id, the same order the Skjkh finder
        // uses.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "sknkg.id.kougicd" });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Sknkg> findSkjkhGoudouShikenSknkgList(FindGoudouShikenRequest request) throws IllegalArgumentException {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // HQLクエリー作成
        StringBuilder strQuery = new StringBuilder();
        // This is the same four-step sequence as the Sknjc finder; only the FROM entity and the
        // appender class change.
        appendSkjkhGoudouShikenKougiListSelectQuery(request, strQuery);
        appendSkjkhGoudouShikenKougiListFromQuery(request, strQuery);
        appendSkjkhGoudouShikenKougiListWhereQuery(request, strQuery);
        appendSkjkhGoudouShikenKougiListOrderByQuery(request, strQuery);

        // クエリの構築
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // This must stay paired with SkjkhGenericHQLAppender.andAppend in the WHERE step, since
        // both work from the same request for this query.
        SkjkhGenericHQLAppender.setPropertyKougicds(query, request);

        // SQL実行
        return query.list();
    }

    /**
     * SELECT句構築.
     * 
     * @param request
     *            検索条件
     * @param strQuery
     *            HQLのバッファ
     */
    protected void appendSkjkhGoudouShikenKougiListSelectQuery(FindGoudouShikenRequest request, StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sknkg");
    }

    /**
     * FROM句構築.
     * 
     * @param request
     *            検索条件
     * @param strQuery
     *            HQLのバッファ
     */
    protected void appendSkjkhGoudouShikenKougiListFromQuery(FindGoudouShikenRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skjkh");
        // This is the same inner join as the Sknjc path, starting from Skjkh instead.
        HQLUtil.appendFromItemInnerJoin(strQuery, "skjkh.sknkg");
    }

    /**
     * WHERE句構築.
     * 
     * @param request
     *            検索条件
     * @param strQuery
     *            HQLのバッファ
     */
    protected void appendSkjkhGoudouShikenKougiListWhereQuery(FindGoudouShikenRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        SkjkhGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * ORDER BY句構築.
     * 
     * @param request
     *            検索条件
     * @param strQuery
     *            HQLのバッファ
     */
    protected void appendSkjkhGoudouShikenKougiListOrderByQuery(FindGoudouShikenRequest request, StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "sknkg.id.kougicd" });
    }
}
