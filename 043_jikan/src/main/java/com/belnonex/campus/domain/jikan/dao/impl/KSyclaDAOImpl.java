/*
 * Runs hand-built HQL against KSycla rows through the Hibernate session inherited from
 * GenericExtendedHibernateDAOImpl. Each method first assembles the statement text with HQLUtil,
 * then creates the Query from it and binds every named parameter the text contains, so the text
 * and the bindings must change together. delete removes rows for an sstbunkn and stkgngcd pair,
 * narrowed by jgydyscd when the request carries one. The two find methods return entities selected
 * by sstbunkn alone or by the sstbunkn and stkgngcd pair.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSycla;
import com.belnonex.campus.domain.KSyclaPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.domain.jikan.dao.KSyclaDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * <b>教室授業種別データアクセスオブジェクト実装クラス</b>
 */
public class KSyclaDAOImpl extends
        GenericExtendedHibernateDAOImpl<KSycla, KSyclaPK> implements
        KSyclaDAO {
    /**
     * 教室授業種別データアクセスオブジェクト実装クラスを生成する<br>
     */
    public KSyclaDAOImpl() {
        super(KSycla.class);
    }

    /**
     * {@inherited}<br>
     * 
     */
    @Override
    public void delete(final DeleteKengenRequest request) {
        // The request is checked before any getter runs, so null fails here rather than partway
        // through building the statement.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSycla", "ksycla");
        HQLUtil.appendWhere(strQuery);
        // where句の連結条件
        HQLUtil.andAppend(strQuery, "ksycla.id.sstbunkn = :sstbunkn");
        HQLUtil.andAppend(strQuery, "ksycla.id.stkgngcd = :stkgngcd");
        // The jgydyscd condition depends on a non-null jgydyscd, and the binding below uses the
        // same test. Hibernate rejects a parameter name that is absent from the query and also a
        // named parameter left unbound, so the two checks must stay in step. Example: with
        // jgydyscd null, every row for the sstbunkn and stkgngcd pair is removed whatever its
        // jgydyscd.
        HQLUtil.andAppend(strQuery, "ksycla.jgydyscd = :jgydyscd", (request
                .getJgydyscd() != null));

        // クエリの作成
        Query query = this.getSession().createQuery(strQuery.toString());

        // クエリパラメータの設定
        query.setParameter("sstbunkn", request.getSstbunkn());
        query.setParameter("stkgngcd", request.getStkgngcd());
        if (request.getJgydyscd() != null) {
            query.setParameter("jgydyscd", request.getJgydyscd());
        }

        // Runs as a bulk HQL delete, so rows are removed in the database without being loaded into
        // the session. The affected-row count it returns is not used.
        query.executeUpdate();
    }

    /**
     * {@inherited}<br>
     * 
     */
    @Override
    public List<KSycla> find(final KSisetFindRequest request) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksycla");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSycla");
        HQLUtil.appendWhere(strQuery);
        // where句の連結条件
        HQLUtil.andAppend(strQuery, "ksycla.id.sstbunkn = :sstbunkn");

        // クエリの作成
        Query query = this.getSession().createQuery(strQuery.toString());

        // クエリパラメータの設定
        query.setParameter("sstbunkn", request.getSstbunkn());
        // request is dereferenced without a null check. A null sstbunkn compares as unknown under
        // SQL equality, so it matches no rows and yields an empty list.
        return query.list();
    }

    /**
     * {@inherited}<br>
     * 
     */
    @Override
    public List<KSycla> find(final String sstbunkn, final String stkgngcd) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksycla");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSycla");
        HQLUtil.appendWhere(strQuery);
        // where句の連結条件
        HQLUtil.andAppend(strQuery, "ksycla.id.sstbunkn = :sstbunkn");
        HQLUtil.andAppend(strQuery, "ksycla.id.stkgngcd = :stkgngcd");

        // クエリの作成
        Query query = this.getSession().createQuery(strQuery.toString());

        // クエリパラメータの設定
        query.setParameter("sstbunkn", sstbunkn);
        query.setParameter("stkgngcd", stkgngcd);
        return query.list();
    }
}
