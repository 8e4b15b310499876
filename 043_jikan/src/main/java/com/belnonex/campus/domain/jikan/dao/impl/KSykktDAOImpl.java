/*
 * Deletes and lists KSykkt rows with HQL assembled by HQLUtil on the alias in
 * KSykktGenericHQLAppender.ENTITY_NAME, both keyed on the sstbunkn part of the composite id.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSykkt;
import com.belnonex.campus.domain.KSykktPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.domain.jikan.dao.KSykktDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * K_SykktテーブルのDAO実装。
 */
public class KSykktDAOImpl extends GenericExtendedHibernateDAOImpl<KSykkt, KSykktPK> implements KSykktDAO {
    /**
     * コンストラクタ。
     */
    public KSykktDAOImpl() {
        super(KSykkt.class);
    }

    /**
     * Always filters on sstbunkn, while campuscd and tateyacd narrow the delete only when they are
     * set. For example, sstbunkn "S1", campuscd null and tateyacd "T1" delete the S1 rows with T1
     * under every campus code.
     */
    @Override
    public void delete(final DeleteKengenRequest request) {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // クエリ作成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery); // DELETE句 作成
        HQLUtil.appendFrom(strQuery); // FROM句 作成
        HQLUtil.appendFromItem(strQuery, "KSykkt", KSykktGenericHQLAppender.ENTITY_NAME);

        HQLUtil.appendWhere(strQuery); // WHERE句 作成
        HQLUtil.andAppend(strQuery, KSykktGenericHQLAppender.ENTITY_NAME + ".id.sstbunkn = :sstbunkn");
        // The boolean appends the clause only when it is true. The same null tests guard the
        // setParameter calls below, and the two must change together, since a named parameter
        // present in the HQL but never bound makes Hibernate fail when the query runs.
        HQLUtil.andAppend(strQuery, KSykktGenericHQLAppender.ENTITY_NAME + ".id.campuscd = :campuscd",
                request.getCampuscd() != null);
        HQLUtil.andAppend(strQuery, KSykktGenericHQLAppender.ENTITY_NAME + ".id.tateyacd = :tateyacd",
                request.getTateyacd() != null);

        // SQL生成
        Query query = getSession().createQuery(strQuery.toString());

        // パラメータセット
        query.setParameter("sstbunkn", request.getSstbunkn());
        if (request.getCampuscd() != null) {
            query.setParameter("campuscd", request.getCampuscd());
        }
        if (request.getTateyacd() != null) {
            query.setParameter("tateyacd", request.getTateyacd());
        }

        // SQL実行
        query.executeUpdate();
    }

    /**
     * Returns whole KSykkt entities for the request's sstbunkn. The select item and the WHERE
     * clause use the ENTITY_NAME alias, so the FROM item must resolve to that same alias.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KSykkt> find(final KSisetFindRequest request) {
        // クエリ作成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery); // SELECT句 作成
        HQLUtil.appendSelectItem(strQuery, KSykktGenericHQLAppender.ENTITY_NAME);
        HQLUtil.appendFrom(strQuery); // FROM句 作成
        HQLUtil.appendFromItem(strQuery, "KSykkt");
        HQLUtil.appendWhere(strQuery); // WHERE句 作成
        HQLUtil.andAppend(strQuery, KSykktGenericHQLAppender.ENTITY_NAME + ".id.sstbunkn = :sstbunkn");

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("sstbunkn", request.getSstbunkn());

        return query.list();
    }
}
