/*
 * Deletes Skjkt rows that match a FindShikenKougiRequest with one bulk HQL DELETE rather than
 * loading entities. deleteByShikenKougi builds the statement in a single StringBuilder, using two
 * overridable protected helpers for the FROM and WHERE parts, then binds the request's properties
 * and executes. SkjktGenericHQLAppender both writes the WHERE conditions and binds the kougicd
 * values, so those two sides have to use the same parameter names.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Skjkt;
import com.belnonex.campus.domain.SkjktPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.domain.sknjw.common.dao.impl.SkjktGenericHQLAppender;
import com.belnonex.campus.domain.sknjw.dao.SkjktDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * Skjkt DAOの実装.<br/>
 */
public class SkjktDAOImpl extends GenericExtendedHibernateDAOImpl<Skjkt, SkjktPK> implements SkjktDAO {

    /**
     * コンストラクタです。
     */
    public SkjktDAOImpl() {
        // Supplies Skjkt.class to the generic base DAO as the entity type handled here.
        super(Skjkt.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteByShikenKougi(FindShikenKougiRequest request)
            throws IllegalArgumentException {

        // The request is checked before the HQL is built, so setProperties and the appender never
        // receive null.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        /**
         * HQL作成開始.
         */
        StringBuilder strQuery = new StringBuilder();

        // DELETE must come first because the FROM and WHERE helpers only append to the end of the
        // shared builder.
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

        // The kougicd values are bound after the bean properties; any parameter left unbound makes
        // Hibernate fail at executeUpdate.
        SkjktGenericHQLAppender.setPropertyKougicds(query, request);

        /**
         * データ削除.
         */
        query.executeUpdate();

    }

    /**
     * 以下のようなDeleteFromSQLを作成します。
     * <pre>
     * [ DELETE FROM ]Skjkt skjkt
     * </pre>
     *
     * @param request FindShikenKougiRequest
     * @param strQuery StringBuilder
     */
    protected void appendDeleteByShikenKougiFromQuery(FindShikenKougiRequest request, StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        // The alias skjkt is declared here, so conditions written by the appender may refer to it.
        HQLUtil.appendFromItem(strQuery, "Skjkt", "skjkt");

    }

    /**
     * DeleteWhereSQLを作成します。
     * <pre>
     * [ WHERE ]（SkjktGenericHQLAppenderによる条件）
     * </pre>
     *
     * @param request FindShikenKougiRequest
     * @param strQuery StringBuilder
     */
    protected void appendDeleteByShikenKougiWhereQuery(FindShikenKougiRequest request, StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);
        // The WHERE keyword is always written before the appender's output, so the appender is
        // relied on to supply at least one condition.
        SkjktGenericHQLAppender.andAppend(strQuery, request);

    }
}
