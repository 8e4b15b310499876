/*
 * Reads the highest skcount recorded in WSklog for one student and year, using an HQL max query
 * built with HQLUtil and run on the session from the generic Hibernate base. The request's fields
 * are checked for null first and then bound by name through appendSetProperties.
 */
package com.belnonex.campus.domain.sikak.dao.impl;

import com.belnonex.campus.domain.WSklog;
import com.belnonex.campus.domain.WSklogPK;
import com.belnonex.campus.domain.sikak.bean.FindWSklogRequest;
import com.belnonex.campus.domain.sikak.dao.WSklogDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 審査試験ログ情報Domain DAO実装クラス
 */
public class WSklogDAOImpl extends GenericExtendedHibernateDAOImpl<WSklog, WSklogPK> implements WSklogDAO {

    /**
     * コンストラクタ。
     */
    public WSklogDAOImpl() {

        super(WSklog.class);
    }

    @Override
    public Integer getMaxSkcount(FindWSklogRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getGakseId(), "GakseIdにnullを指定することはできません");
        // Both IDs are unboxed later by setInteger, so these checks make a missing value fail here
        // with a message instead.
        Assert.notNull(request.getSinsenen(), "Risyunenにnullを指定することはできません");

        // SQL生成
        StringBuilder strQuery = new StringBuilder();
        // select(max(skcount))
        HQLUtil.appendSelect(strQuery);
        // The aggregate is returned as the single selected column, aliased skcount.
        HQLUtil.appendSelectItem(strQuery, "max(wsklog.id.skcount)", "skcount");
        // from
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WSklog");
        // where
        HQLUtil.appendWhere(strQuery);
        // エンティティから対象テーブルを取得
        // 学生ID
        HQLUtil.andAppend(strQuery, "wsklog.id.gakseId = :gakseId");
        // 審査年度
        HQLUtil.andAppend(strQuery, "wsklog.id.sinsenen = :sinsenen");

        // クエリ実行
        Query query = super.getSession().createQuery(strQuery.toString());
        appendSetProperties(query, request);

        // When no log row matches, max yields null, so callers receive null rather than zero.
        return (Integer)query.uniqueResult();
    }

    /**
     * 指定されたクエリにパラメータ値を設定します。
     * @param query クエリ
     * @param request リクエストデータ
     */
    protected void appendSetProperties(Query query, FindWSklogRequest request) {
        // setProperties binds any named parameters that match bean getters, and the two explicit
        // setInteger calls then bind both parameters directly, so both are set whatever
        // setProperties matched.
        query.setProperties(request);
        query.setInteger("sinsenen", request.getSinsenen());
        query.setInteger("gakseId", request.getGakseId());
    }

}
