/*
 * Deletes Skcks rows that match a FindShikenKougiRequest through one bulk HQL DELETE rather than
 * through per-entity removal. deleteByShikenKougi assembles the statement in a shared
 * StringBuilder, using two protected helpers for the FROM and WHERE parts that subclasses can
 * override, then binds parameters and executes. SkcksGenericHQLAppender writes the WHERE
 * conditions and also binds the kougicd values, so changes to one side need the matching change on
 * the other.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Skcks;
import com.belnonex.campus.domain.SkcksPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.domain.sknjw.common.dao.impl.SkcksGenericHQLAppender;
import com.belnonex.campus.domain.sknjw.dao.SkcksDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * Skcks DAOの実装.<br/>
 */
public class SkcksDAOImpl extends GenericExtendedHibernateDAOImpl<Skcks, SkcksPK> implements SkcksDAO {

    /**
     * コンストラクタです。
     */
    public SkcksDAOImpl() {
        // Passes Skcks.class to the generic base DAO as the entity type this DAO handles.
        super(Skcks.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteByShikenKougi(FindShikenKougiRequest request)
            throws IllegalArgumentException {

        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        /**
         * HQL作成開始.
         */
        StringBuilder strQuery = new StringBuilder();

        // The order matters: DELETE, then FROM, then WHERE, since each step only appends to the
        // same builder.
        HQLUtil.appendDelete(strQuery);
        appendDeleteByShikenKougiFromQuery(request, strQuery);
        appendDeleteByShikenKougiWhereQuery(request, strQuery);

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

        // The kougicd values are bound separately after setProperties; a named parameter left
        // unbound makes Hibernate fail when executeUpdate runs.
        SkcksGenericHQLAppender.setPropertyKougicds(query, request);

        /**
         * データ削除.
         */
        query.executeUpdate();

    }

    /**
     * 以下のようなDeleteFromSQLを作成します。
     * <pre>
     * [ DELETE FROM ]Skcks
     * </pre>
     *
     * @param request FindShikenKougiRequest
     * @param strQuery StringBuilder
     */
    protected void appendDeleteByShikenKougiFromQuery(FindShikenKougiRequest request, StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        // No alias is declared, so the WHERE conditions written by the appender must refer to
        // properties without one.
        HQLUtil.appendFromItem(strQuery, "Skcks");

    }

    /**
     * DeleteWhereSQLを作成します。
     * <pre>
     * [ WHERE ]（SkcksGenericHQLAppenderによる条件）
     * </pre>
     *
     * @param request FindShikenKougiRequest
     * @param strQuery StringBuilder
     */
    protected void appendDeleteByShikenKougiWhereQuery(FindShikenKougiRequest request, StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);
        // The WHERE keyword is appended unconditionally, so the appender is relied on to supply at
        // least one condition for the text to be valid.
        SkcksGenericHQLAppender.andAppend(strQuery, request);

    }
}
