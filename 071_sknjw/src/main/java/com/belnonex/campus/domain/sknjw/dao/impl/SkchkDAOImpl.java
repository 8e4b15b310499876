/*
 * Deletes, in one bulk HQL statement, the Skchk rows that match the conditions
 * SkchkGenericHQLAppender derives from a FindShikenKougiRequest. deleteByShikenKougi writes
 * DELETE, FROM Skchk and WHERE into one buffer, then binds the request properties and kougicds.
 * The bulk executeUpdate changes the database directly, and its row count is discarded.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Skchk;
import com.belnonex.campus.domain.SkchkPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.domain.sknjw.common.dao.impl.SkchkGenericHQLAppender;
import com.belnonex.campus.domain.sknjw.dao.SkchkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 履修生点検DAO実装
 * 
 */
public class SkchkDAOImpl extends GenericExtendedHibernateDAOImpl<Skchk, SkchkPK> implements SkchkDAO {

    /**
     * コンストラクタ
     */
    public SkchkDAOImpl() {
        // Passes the entity class to the generic base DAO, which is typed on Skchk and its key
        // SkchkPK.
        super(Skchk.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteByShikenKougi(FindShikenKougiRequest request) throws IllegalArgumentException {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // HQLクエリー作成
        StringBuilder strQuery = new StringBuilder();
        // The DELETE keyword must come first, because the FROM and WHERE steps append directly
        // after it.
        HQLUtil.appendDelete(strQuery);
        appendDeleteByShikenKougiFromQuery(request, strQuery);
        appendDeleteByShikenKougiWhereQuery(request, strQuery);

        // クエリの構築
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter in the query from the request getter of the
        // same name.
        query.setProperties(request);
        // This is paired with SkchkGenericHQLAppender.andAppend in the WHERE step and runs after
        // setProperties, so its bindings are the last ones set.
        SkchkGenericHQLAppender.setPropertyKougicds(query, request);

        // SQL実行
        query.executeUpdate();
    }

    /**
     * パラメータで指定されている講義存在の点検情報を削除するFROM句構築.
     * 
     * @param request
     *            講義検索条件
     * @param strQuery
     *            クエリ格納バッファ
     */
    protected void appendDeleteByShikenKougiFromQuery(FindShikenKougiRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skchk"); // エンティティ追加
    }

    /**
     * パラメータで指定されている講義存在の点検情報を削除するWHERE句構築.
     * 
     * @param request
     *            講義検索条件
     * @param strQuery
     *            クエリ格納バッファ
     */
    protected void appendDeleteByShikenKougiWhereQuery(FindShikenKougiRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // The conditions come only from SkchkGenericHQLAppender, and WHERE is written first so the
        // appender's terms follow it.
        SkchkGenericHQLAppender.andAppend(strQuery, request);
    }
}
