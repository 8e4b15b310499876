/*
 * Reads a list of Skgrp entities filtered by a FindSkgrpListRequest. findSkgrpList builds a
 * SELECT-less HQL query (FROM, WHERE, ORDER BY) through three overridable protected helpers that
 * append to one StringBuilder in that order. It then binds the request's bean properties as named
 * parameters and applies paging settings from the request before fetching. The fixed four-column
 * ordering on the composite id keeps results in a stable order, so successive pages do not overlap
 * or skip rows.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.sknjw.bean.FindSkgrpListRequest;
import com.belnonex.campus.domain.sknjw.common.dao.impl.SkgrpGenericHQLAppender;
import com.belnonex.campus.domain.sknjw.dao.SkgrpDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * Skgrp DAOの実装.<br/>
 */
public class SkgrpDAOImpl extends GenericExtendedHibernateDAOImpl<Skgrp, SkgrpPK> implements SkgrpDAO {

    /**
     * コンストラクタです。
     */
    public SkgrpDAOImpl() {
        // Gives Skgrp.class to the generic base DAO as the entity type handled here.
        super(Skgrp.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Skgrp> findSkgrpList(FindSkgrpListRequest request)
            throws IllegalArgumentException {

        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        /**
         * HQL作成開始.
         */
        StringBuilder strQuery = new StringBuilder();

        // No SELECT clause is built, so the query returns whole Skgrp entities under the alias
        // declared in the FROM helper.
        appendSkgrpListFromQuery(request, strQuery);
        appendSkgrpListWhereQuery(request, strQuery);
        appendSkgrpListOrderByQuery(request, strQuery);

        // The assembled HQL is logged before parsing, which helps trace a malformed query to its
        // text.
        logger.debug("HQL in findSkgrpList[%s]", strQuery.toString());

        /**
         * HQL作成完了.
         */

        /**
         * セッション情報取得.
         */
        Query query = super.getSession().createQuery(strQuery.toString());

        /**
         * プロパティ情報設定.
         */
        query.setProperties(request);

        // Paging is set on the query after parameter binding and before list(), so any limits it
        // sets apply to this fetch.
        HibernateUtil.setPagingCount(query, request);

        /**
         * セッションよりSkgrpのリストを取得.
         */
        return query.list();
    }

    /**
     * 以下のようなFromSQLを作成します。
     * <pre>
     * [ FROM ]Skgrp skgrp
     * </pre>
     *
     * @param request FindSkgrpListRequest
     * @param strQuery StringBuilder
     */
    protected void appendSkgrpListFromQuery(FindSkgrpListRequest request, StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        // The alias skgrp declared here is the one the ORDER BY helper refers to, so renaming it
        // means changing those items too.
        HQLUtil.appendFromItem(strQuery, "Skgrp", "skgrp");

    }

    /**
     * WhereSQLを作成します。
     * <pre>
     * [ WHERE ]（SkgrpGenericHQLAppenderによる条件）
     * </pre>
     *
     * @param request FindSkgrpListRequest
     * @param strQuery StringBuilder
     */
    protected void appendSkgrpListWhereQuery(FindSkgrpListRequest request, StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);

        // The WHERE keyword is always written, so SkgrpGenericHQLAppender is relied on to add at
        // least one condition.
        SkgrpGenericHQLAppender.andAppend(strQuery, request);

    }

    /**
     * 以下のようなOrderBySQLを作成します。
     * <pre>
     * [ ORDER BY ]skgrp.id.risyunen, skgrp.id.semekikn, skgrp.id.sknkikn, skgrp.id.skngrpcd
     * </pre>
     *
     * @param request FindSkgrpListRequest
     * @param strQuery StringBuilder
     */
    protected void appendSkgrpListOrderByQuery(FindSkgrpListRequest request, StringBuilder strQuery) {

        HQLUtil.appendOrderBy(strQuery);

        // Sorts by the id parts in this order; for example, two rows with the same risyunen are
        // next ordered by semekikn, then sknkikn, then skngrpcd, giving a total order across the
        // composite key.
        HQLUtil.appendOrderByItems(strQuery, "skgrp.id.risyunen");
        HQLUtil.appendOrderByItems(strQuery, "skgrp.id.semekikn");
        HQLUtil.appendOrderByItems(strQuery, "skgrp.id.sknkikn");
        HQLUtil.appendOrderByItems(strQuery, "skgrp.id.skngrpcd");

    }
}
