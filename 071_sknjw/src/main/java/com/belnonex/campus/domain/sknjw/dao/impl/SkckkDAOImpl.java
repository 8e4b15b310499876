/*
 * Deletes, in one bulk HQL statement, the Skckk rows that match the conditions
 * SkckkGenericHQLAppender derives from a FindShikenKantokuRequest. deleteSkckks writes DELETE,
 * FROM Skckk and WHERE into one buffer, then binds the request properties and kyosyoids. The bulk
 * executeUpdate changes the database directly, and its row count is discarded.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Skckk;
import com.belnonex.campus.domain.SkckkPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKantokuRequest;
import com.belnonex.campus.domain.sknjw.common.dao.impl.SkckkGenericHQLAppender;
import com.belnonex.campus.domain.sknjw.dao.SkckkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 試験監督情報DAO実装
 * 
 */
public class SkckkDAOImpl extends GenericExtendedHibernateDAOImpl<Skckk, SkckkPK> implements SkckkDAO {

    /**
     * コンストラクタ
     */
    public SkckkDAOImpl() {
        // Passes the entity class to the generic base DAO, which is typed on Skckk and its key
        // SkckkPK.
        super(Skckk.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteSkckks(FindShikenKantokuRequest request) throws IllegalArgumentException {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // HQLクエリー作成
        StringBuilder strQuery = new StringBuilder();
        // The DELETE keyword must come first, because the FROM and WHERE steps append directly
        // after it.
        HQLUtil.appendDelete(strQuery);
        appendDeleteSkckksFromQuery(request, strQuery);
        appendDeleteSkckksWhereQuery(request, strQuery);

        // クエリの構築
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter in the query from the request getter of the
        // same name.
        query.setProperties(request);
        // This binds kyosyoids rather than kougicds and is paired with
        // SkckkGenericHQLAppender.andAppend in the WHERE step. It runs after setProperties, so its
        // bindings are the last ones set.
        SkckkGenericHQLAppender.setPropertyKyosyoids(query, request);

        // SQL実行
        query.executeUpdate();
    }

    /**
     * 試験監督情報を削除するFROM句構築.
     * 
     * @param request
     *            検索条件
     * @param strQuery
     *            クエリ格納バッファ
     */
    protected void appendDeleteSkckksFromQuery(FindShikenKantokuRequest request, StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skckk"); // エンティティ追加
    }

    /**
     * 試験監督情報を削除するWHERE句構築.
     * 
     * @param request
     *            検索条件
     * @param strQuery
     *            クエリ格納バッファ
     */
    protected void appendDeleteSkckksWhereQuery(FindShikenKantokuRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // The conditions come only from SkckkGenericHQLAppender, and WHERE is written first so the
        // appender's terms follow it.
        SkckkGenericHQLAppender.andAppend(strQuery, request);
    }
}
