/*
 * Reads Katdn rows, keyed by the String katdancd, with HQL built by HQLUtil on the inherited
 * session. The unfiltered list returns every Katdn sorted by katdancd, while the request-based
 * search builds select, from, where and order by through protected hooks, takes its conditions
 * from KatdnGenericHQLAppender, binds request properties by name and applies paging. A single
 * Katdn can also be loaded with its katgks and katkms collections and their related rows fetched
 * in one query.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.gakse.bean.FindKatdnListRequest;
import com.belnonex.campus.domain.gakse.common.dao.impl.KatdnGenericHQLAppender;
import com.belnonex.campus.domain.gakse.dao.KatdnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;

public class KatdnDAOImpl extends GenericExtendedHibernateDAOImpl<Katdn, String> implements KatdnDAO {

    public KatdnDAOImpl() {
        super(Katdn.class);
    }

    @Override
    public List<Katdn> findKatdnList() {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Katdn");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "katdn.katdancd");

        Query query = super.getSession().createQuery(strQuery.toString());

        // Neither a filter nor paging is applied, so every Katdn row is loaded.
        return query.list();
    }

    @Override
    public List<Katdn> findKatdnList(FindKatdnListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Query query = createFindKatdnQuery(request);
        // DISTINCT_ROOT_ENTITY collapses repeated Katdn instances in memory, on top of the HQL
        // distinct.
        query.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        // Paging values are taken from the request and set on the query that was just built.
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }

    protected Query createFindKatdnQuery(FindKatdnListRequest request) throws IllegalArgumentException {
        // The null check is repeated because subclasses can call this protected method directly.
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        //Select
        this.appendKatdnSelectQuery(strQuery);
        // From
        this.appendKatdnFromQuery(request, strQuery);
        // Where
        this.appendKatdnWhereQuery(request, strQuery);
        // Order By
        this.appendKatdnOrderByQuery(strQuery);

        // Logs the assembled HQL at debug level before it is parsed.
        logger.debug("HQL in createFindKatdnQuery[%s]", strQuery.toString());

        Query query = super.getSession().createQuery(strQuery.toString());
        // Named parameters added by KatdnGenericHQLAppender must match property names of
        // FindKatdnListRequest to be bound here.
        query.setProperties(request);

        return query;
    }

    protected void appendKatdnSelectQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "katdn");
    }

    protected void appendKatdnFromQuery(FindKatdnListRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Katdn");
    }

    protected void appendKatdnWhereQuery(FindKatdnListRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        KatdnGenericHQLAppender.andAppend(strQuery, request);
    }

    protected void appendKatdnOrderByQuery(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "katdn.katdancd");
    }

    @Override
    public Katdn findByPrimaryKeyWithKatgks(String katdancd) throws IllegalArgumentException {
        Assert.notNull(katdancd, "katdancd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "katdn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Katdn");
        // Outer fetch joins keep a Katdn that has no katgks or katkms. Joining two collections and
        // their nested rows multiplies result rows, which is why distinct is used.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch katdn.katgks", "katgk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch katdn.katkms", "katkm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch katgk.katyks", "katyk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch katgk.gakse");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch gakse.syozk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch katkm.kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kyosy.kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "katdn.katdancd = :katdancd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("katdancd", katdancd);
        // Collapses the duplicated Katdn rows so that uniqueResult sees one entity rather than one
        // per joined row.
        query.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);

        // Returns null when no Katdn has this katdancd.
        return (Katdn) query.uniqueResult();
    }
}
