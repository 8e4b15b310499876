/*
 * Builds HQL queries over JKsptn rows, either to list them or to bulk-delete them.
 * createJKsptnQuery appends the from, where and order-by pieces to one StringBuilder in that order
 * and then binds named parameters from the request. deleteJKsptn reuses the same from and where
 * pieces behind a delete prefix, so listing and deleting with one request reach the same rows.
 * findUniqueJKsptnByPrimaryKey assembles its own query from a key object plus an optional date.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.JKsptnPK;
import com.belnonex.campus.domain.jkysy.bean.JKsptnRequest;
import com.belnonex.campus.domain.jkysy.dao.JKsptnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;

public class JKsptnDAOImpl extends GenericHibernateDAOImpl<JKsptn, JKsptnPK> implements JKsptnDAO {

    public JKsptnDAOImpl() {
        super(JKsptn.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<JKsptn> findJKsptnList(JKsptnRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Query query = createJKsptnQuery(request);
        return query.list();
    }

    protected Query createJKsptnQuery(JKsptnRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        appendFromQuery(strQuery);
        appendWhereQuery(request, strQuery);
        appendOrderByQuery(strQuery);
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties reads a request getter for each named parameter in the query text, so only
        // parameters whose conditions were appended need values.
        query.setProperties(request);
        return query;
    }

    protected void appendFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKsptn", "jksptn");
    }

    protected void appendWhereQuery(JKsptnRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // Both date conditions share :date and together keep rows whose range from teksttdy to
        // tekenddy includes the date, ends included: a row valid from day 1 to day 10 matches day
        // 10 but not day 11.
        HQLUtil.andAppend(strQuery, "jksptn.id.teksttdy <= :date", request.getDate() != null);
        HQLUtil.andAppend(strQuery, "jksptn.tekenddy >= :date", request.getDate() != null);
        // Code filters are appended only when the request value passes StringUtil.notEmpty; a
        // request with none of them set and no date adds no conditions here.
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnptncd = :ksnptncd", StringUtil.notEmpty(request.getKsnptncd()));
        HQLUtil.andAppend(strQuery, "jksptn.id.shikyukn = :shikyukn", StringUtil.notEmpty(request.getShikyukn()));
        HQLUtil.andAppend(strQuery, "jksptn.id.syouyokn = :syouyokn", StringUtil.notEmpty(request.getSyouyokn()));
    }

    protected void appendOrderByQuery(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Rows come back sorted by start date, then by junjoNo among rows with the same start
        // date.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"jksptn.id.teksttdy"});
        HQLUtil.appendOrderByItems(strQuery, new String[] {"jksptn.junjoNo"});
    }

    @Override
    public void deleteJKsptn(JKsptnRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        // The delete prefix has to come before the from clause, and no order-by is added for a
        // bulk delete.
        HQLUtil.appendDelete(strQuery);
        appendFromQuery(strQuery);
        appendWhereQuery(request, strQuery);
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // executeUpdate runs the delete in the database directly, so JKsptn objects already loaded
        // in the session keep their state.
        query.executeUpdate();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<JKsptn> findUniqueJKsptnByPrimaryKey(JKsptnPK jksptnPK, Date date, String... sortItems) throws IllegalArgumentException {
        Assert.notNull(jksptnPK, "jksptnPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKsptn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "comp_id.ksnptncd = :ksnptncd", jksptnPK.getKsnptncd() != null);
        HQLUtil.andAppend(strQuery, "comp_id.shikyukn = :shikyukn", jksptnPK.getShikyukn() != null);
        HQLUtil.andAppend(strQuery, "comp_id.syouyokn = :syouyokn", jksptnPK.getSyouyokn() != null);
        HQLUtil.andAppend(strQuery, "comp_id.ksnkmkcd = :ksnkmkcd", jksptnPK.getKsnkmkcd() != null);
        // An exact start-date match is used only when no date is given; with a date, the two range
        // conditions below take over and the key's teksttdy is left out.
        HQLUtil.andAppend(strQuery, "comp_id.teksttdy = :teksttdy", (jksptnPK.getTeksttdy() != null && date == null));
        HQLUtil.andAppend(strQuery, "comp_id.teksttdy <= :date", date != null);
        HQLUtil.andAppend(strQuery, "tekenddy >= :date", date != null);
        // ORDER BY is written only when at least one sort item is passed; otherwise the list order
        // is left to the database.
        if (sortItems.length > 0) {
                HQLUtil.appendOrderBy(strQuery);
                HQLUtil.appendOrderByItems(strQuery, sortItems);
        }
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(jksptnPK);
        if (date != null) {
            // date is not a property of the key, so setProperties cannot bind it and it is set
            // here with the date type.
            query.setDate("date", date);
        }
        return query.list();
    }

}
