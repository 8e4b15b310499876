/*
 * Runs hand-built HQL for KSycls rows, which are keyed by sisetucd and stkgngcd and link to KSiset
 * through sisetucd. delete removes a stkgngcd's rows whose linked KSiset has a given sstbunkn.
 * deleteDeadLinkSisetucd removes a stkgngcd's rows for a listed set of sisetucd values. find
 * returns rows flattened into KSyclsResponse beans with columns from both entities. Each method
 * builds the text with HQLUtil, creates the Query from the session, then binds each named
 * parameter in the text.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSycls;
import com.belnonex.campus.domain.KSyclsPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSyclsResponse;
import com.belnonex.campus.domain.jikan.dao.KSyclsDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * <b>教室授業施設個別設定データアクセスオブジェクト実装クラス</b>
 */
public class KSyclsDAOImpl extends
        GenericExtendedHibernateDAOImpl<KSycls, KSyclsPK> implements
        KSyclsDAO {
    /**
     * 教室授業施設個別設定データアクセスオブジェクト実装クラスを生成する<br>
     */
    public KSyclsDAOImpl() {
        super(KSycls.class);
    }

    /**
     * {@inherited}<br>
     * 
     */
    @Override
    public void delete(final DeleteKengenRequest request) {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSycls", "ksycls");
        HQLUtil.appendWhere(strQuery);
        // where句の連結条件
        HQLUtil.append(strQuery, "EXISTS(");
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksiset.id.sisetucd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSiset", "ksiset");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ksycls.id.sisetucd = ksiset.id.sisetucd");
        HQLUtil.andAppend(strQuery, "ksiset.sstbunkn = :sstbunkn");
        HQLUtil.append(strQuery, ")");
        // This is added after the closing parenthesis, so stkgngcd filters the KSycls rows of the
        // outer delete rather than the subquery.
        HQLUtil.andAppend(strQuery, "ksycls.id.stkgngcd = :stkgngcd");

        // クエリの作成
        Query query = this.getSession().createQuery(strQuery.toString());

        // クエリパラメータの設定
        query.setParameter("sstbunkn", request.getSstbunkn());
        query.setParameter("stkgngcd", request.getStkgngcd());

        query.executeUpdate();
    }

    /**
     * {@inherited}<br>
     * 
     */
    @Override
    public void deleteDeadLinkSisetucd(final DeleteKengenRequest request) {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSycls", "ksycls");
        HQLUtil.appendWhere(strQuery);
        // where句の連結条件
        HQLUtil.andAppend(strQuery, "ksycls.id.sisetucd in (:sisetucdList)");
        HQLUtil.andAppend(strQuery, "ksycls.id.stkgngcd = :stkgngcd");

        // クエリの作成
        Query query = this.getSession().createQuery(strQuery.toString());

        // クエリパラメータの設定
        query.setParameterList("sisetucdList", request.getDeadLinkSisetucdList());
        query.setParameter("stkgngcd", request.getStkgngcd());

        query.executeUpdate();
    }

    /**
     * {@inherited}<br>
     * 
     */
    @Override
    public List<KSyclsResponse> find(final String sstbunkn, final String stkgngcd) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksiset.sstbunkn");
        HQLUtil.appendSelectItem(strQuery, "ksiset.campuscd");
        HQLUtil.appendSelectItem(strQuery, "ksiset.tateyacd");
        HQLUtil.appendSelectItem(strQuery, "ksycls.id.sisetucd");
        HQLUtil.appendSelectItem(strQuery, "ksycls.id.stkgngcd");
        HQLUtil.appendSelectItem(strQuery, "ksycls.jgydyscd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSycls", "ksycls");
        // Joined with the outer-join variant. The is-null branch below then keeps KSycls rows that
        // have no KSiset match, and their KSiset columns come back null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "ksycls.KSiset", "ksiset");
        HQLUtil.appendWhere(strQuery);
        // The opening parenthesis here and the closing one on the next line group the two sstbunkn
        // tests, so the stkgngcd condition applies to both. Example: sstbunkn A returns that
        // stkgngcd's rows linked to KSiset rows with sstbunkn A, plus those with no KSiset
        // sstbunkn at all.
        HQLUtil.andAppend(strQuery, "(ksiset.sstbunkn = :sstbunkn");
        HQLUtil.orAppend(strQuery, "ksiset.sstbunkn is null)");
        HQLUtil.andAppend(strQuery, "ksycls.id.stkgngcd = :stkgngcd");

        // クエリの作成
        Query query = this.getSession().createQuery(strQuery.toString());
        // aliasToBean fills a new KSyclsResponse for each row by matching each result column's
        // alias to a bean property of the same name. The column aliases and property names must
        // therefore agree.
        query.setResultTransformer(Transformers
                .aliasToBean(KSyclsResponse.class));

        // クエリパラメータの設定
        query.setParameter("sstbunkn", sstbunkn);
        query.setParameter("stkgngcd", stkgngcd);
        return query.list();
    }
}
