/*
 * Looks up JKkval rows by ksnkmkcd and kskmsycd, mostly limited to rows whose teksttdy-to-tekenddy
 * period contains a given date. Three finders build Hibernate Criteria directly from their
 * arguments. findKkvalList instead goes through createQuery, which writes FROM, WHERE and an
 * optional ORDER BY in that order from a JKkvalRequest and binds its properties with
 * setProperties.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.bean.JKkvalRequest;
import com.belnonex.campus.domain.jkysy.dao.JKkvalDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JKkvalを取得するDAOです。
 */
public class JKkvalDAOImpl extends GenericHibernateDAOImpl<JKkval, JKkvalPK>
        implements JKkvalDAO {

    /**
     * コンストラクタ
     */
    public JKkvalDAOImpl() {
        super(JKkval.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JKkval findUniqueJKkvalByPrimaryKey(Date date, JKkvalPK jkkvalPK)
            throws IllegalArgumentException {
        // Both arguments are required, and a null fails with IllegalArgumentException before any
        // query is built.
        Assert.notNull(date,
                "date\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(jkkvalPK,
                "jkkvalPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Criteria criteria = super.getSession().createCriteria(JKkval.class);

        if (date != null) {
            // These two restrictions keep rows valid on date, where teksttdy <= date <= tekenddy.
            // With rows running from day 1 to 9 and from day 10 to 20, date 12 selects only the
            // second.
            criteria.add(Restrictions.le("comp_id.teksttdy", date));
            criteria.add(Restrictions.ge("tekenddy", date));
        }
        criteria.add(Restrictions.eq("comp_id.ksnkmkcd", jkkvalPK.getKsnkmkcd()));
        criteria.add(Restrictions.eq("comp_id.kskmsycd", jkkvalPK.getKskmsycd()));

        List list = criteria.list();

        // Two or more rows for the same codes on one date fail this assertion, rather than one of
        // them being picked at random.
        Assert
                .isTrue(
                        list.size() <= 1,
                        "\u30ad\u30fc\u6307\u5b9a\u691c\u7d22\u6642\u306b\u3001\uff12\u4ef6\u4ee5\u4e0a\u306e\u30ec\u30b3\u30fc\u30c9\u304c\u5b58\u5728\u3059\u308b\u3053\u3068\u306f\u3042\u308a\u3048\u307e\u305b\u3093");

        // No match returns null rather than throwing, so callers must check for it.
        if (list.size() == 0) {
            return null;
        } else {
            return (JKkval) list.get(0);
        }
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JKkval> findJKkvalByKsnkmkcd(String ksnkmkcd)
            throws IllegalArgumentException {
        Assert.notNull(ksnkmkcd,
                "ksnkmkcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Criteria criteria = super.getSession().createCriteria(JKkval.class);
        // Every period for the code is returned, not only the one valid today, ordered by teksttdy
        // and then kskmsycd.
        criteria.add(Restrictions.eq("comp_id.ksnkmkcd", ksnkmkcd));
        criteria.addOrder(Order.asc("comp_id.teksttdy"));
        criteria.addOrder(Order.asc("comp_id.kskmsycd"));

        List<JKkval> list = criteria.list();
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JKkval> findJKkvalList(Date date, String ksnkmkcd,
            boolean ignoreNonDisplay) throws IllegalArgumentException {
        Assert.notNull(date,
                "date\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(ksnkmkcd,
                "ksnkmkcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Criteria criteria = super.getSession().createCriteria(JKkval.class);
        criteria.add(Restrictions.le("id.teksttdy", date));
        criteria.add(Restrictions.ge("tekenddy", date));
        criteria.add(Restrictions.eq("id.ksnkmkcd", ksnkmkcd));
        // When ignoreNonDisplay is true, only rows whose hyoujikn equals the
        // KubunCommon.HYOUJI_YES value are kept; when false, rows are not filtered on hyoujikn.
        if (ignoreNonDisplay) {
            criteria.add(Restrictions.eq("hyoujikn",
                    KubunCommon.HYOUJI_YES.getValue()));
        }
        // Rows are ordered by sortNo, with kskmsycd breaking ties.
        criteria.addOrder(Order.asc("sortNo"));
        criteria.addOrder(Order.asc("id.kskmsycd"));

        List<JKkval> list = criteria.list();
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JKkval> findKkvalList(JKkvalRequest request)
            throws IllegalArgumentException {
        // The null check sits here and not in createQuery, which calls getters on the request
        // straight away.
        Assert.notNull(request, "request\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093");

        Query query = this.createQuery(request);
        List<JKkval> list = query.list();
        return list;
    }

    /**
     * 指定された条件に基づき, <code>Query</code> インスタンスを作成します.
     * 
     * @param request 検索条件
     * @return <code>Query</code> インスタンス
     */
    protected Query createQuery(JKkvalRequest request) {
        StringBuilder strQuery = new StringBuilder();
        this.createFromSectionQuery(strQuery);
        this.createWhereSectionQuery(strQuery, request);
        this.createOrderBySectionQuery(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());
        // Parameters are bound from request getters of the same names; :date appears in two
        // clauses but is bound once.
        query.setProperties(request);
        return query;
    }

    /**
     * FROM節のクエリを作成します.
     * 
     * @param strQuery HQL文字列バッファ
     */
    protected void createFromSectionQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKkval");
    }

    /**
     * WHERE節のクエリを作成します.
     * 
     * @param strQuery HQL文字列バッファ
     * @param request 検索条件
     */
    protected void createWhereSectionQuery(StringBuilder strQuery,
            JKkvalRequest request) {
        HQLUtil.appendWhere(strQuery);
        // Each clause is ANDed in only when its flag holds, and string codes are skipped when null
        // or empty. The two date clauses always appear together, so a set date keeps the rows
        // valid on that day.
        HQLUtil.andAppend(strQuery, "id.ksnkmkcd = :ksnkmkcd",
                StringUtil.notEmpty(request.getKsnkmkcd()));
        HQLUtil.andAppend(strQuery, "id.kskmsycd = :kskmsycd",
                StringUtil.notEmpty(request.getKskmsycd()));
        HQLUtil.andAppend(strQuery, "ataikn = :ataikn",
                StringUtil.notEmpty(request.getAtaikn()));
        HQLUtil.andAppend(strQuery, "id.teksttdy <= :date",
                request.getDate() != null);
        HQLUtil.andAppend(strQuery, "tekenddy >= :date",
                request.getDate() != null);
    }

    /**
     * ORDER BY節のクエリを作成します.
     * 
     * @param strQuery HQL文字列バッファ
     * @param request 検索条件
     */
    protected void createOrderBySectionQuery(StringBuilder strQuery,
            JKkvalRequest request) {
        // Without a sort, no ORDER BY is written and the row order is left to the database.
        if (request.getSort() != null) {
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
    }
}
