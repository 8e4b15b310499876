/*
 * Removes and reads rows of the KSykks entity through Hibernate, building each HQL string piece by
 * piece with HQLUtil on the alias held in KSykksGenericHQLAppender.ENTITY_NAME. Both delete
 * methods run a bulk HQL delete straight against the table, so entities already loaded in the
 * session are not changed by them. find outer-joins the KSiset of each record and turns each
 * result row into a KSykksResponse.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSykks;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSykksResponse;
import com.belnonex.campus.domain.jikan.dao.KSykksDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * K_SykksテーブルのDAO実装。
 */
public class KSykksDAOImpl extends GenericExtendedHibernateDAOImpl<KSykks, String> implements KSykksDAO {
    /**
     * コンストラクタ。
     */
    public KSykksDAOImpl() {
        super(KSykks.class);
    }

    /**
     * Deletes every KSykks row whose facility code appears in some KSiset row with the request's
     * sstbunkn. A null request fails the assertion before any query is built.
     */
    @Override
    public void delete(final DeleteKengenRequest request) {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // クエリ作成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery); // DELETE句 作成
        HQLUtil.appendFrom(strQuery); // FROM句 作成
        HQLUtil.appendFromItem(strQuery, "KSykks", KSykksGenericHQLAppender.ENTITY_NAME);

        HQLUtil.appendWhere(strQuery); // WHERE句 作成

        // The subquery is correlated: it refers to the outer alias from ENTITY_NAME, so that alias
        // and the one given in the FROM item above must stay the same string.
        HQLUtil.append(strQuery, "EXISTS(");
        HQLUtil.appendSelect(strQuery); // SELECT句 作成
        HQLUtil.appendSelectItem(strQuery, "ksiset.id.sisetucd");
        HQLUtil.appendFrom(strQuery); // FROM句 作成
        HQLUtil.appendFromItem(strQuery, "KSiset", "ksiset");
        HQLUtil.appendWhere(strQuery); // WHERE句 作成
        HQLUtil.andAppend(strQuery, KSykksGenericHQLAppender.ENTITY_NAME + ".id.sisetucd = " + "ksiset.id.sisetucd");
        HQLUtil.andAppend(strQuery, "ksiset.sstbunkn = :sstbunkn");
        HQLUtil.append(strQuery, ")");

        // SQL生成
        Query query = getSession().createQuery(strQuery.toString());

        // パラメータセット
        query.setParameter("sstbunkn", request.getSstbunkn());

        // SQL実行
        query.executeUpdate();
    }


    /**
     * Deletes the rows whose sisetucd is in the request's dead-link list. The list is bound with
     * setParameterList, so each code in it becomes one value of the IN.
     */
    @Override
    public void deleteDeadLinkSisetucd(final DeleteKengenRequest request) {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // クエリ作成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery); // DELETE句 作成
        HQLUtil.appendFrom(strQuery); // FROM句 作成
        HQLUtil.appendFromItem(strQuery, "KSykks", KSykksGenericHQLAppender.ENTITY_NAME);
        HQLUtil.appendWhere(strQuery); // WHERE句 作成
        // 施設コードを指定して削除
        HQLUtil.andAppend(strQuery, KSykksGenericHQLAppender.ENTITY_NAME + ".sisetucd in (:sisetucdList)");

        // SQL生成
        Query query = getSession().createQuery(strQuery.toString());

        // パラメータセット
        query.setParameterList("sisetucdList", request.getDeadLinkSisetucdList());

        // SQL実行
        query.executeUpdate();
    }

    /**
     * sstbunkn に一致する、または施設情報のない予約設定を取得する。
     *
     * @param sstbunkn sstbunkn
     * @return List<KSykksResponse>
     */
    @Override
    public List<KSykksResponse> find(String sstbunkn) {
        // クエリ作成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery); // SELECT句 作成
        HQLUtil.appendSelectItem(strQuery, "ksiset.sstbunkn");
        HQLUtil.appendSelectItem(strQuery, "ksiset.campuscd");
        HQLUtil.appendSelectItem(strQuery, "ksiset.tateyacd");
        HQLUtil.appendSelectItem(strQuery, "ksykks.sisetucd");
        HQLUtil.appendSelectItem(strQuery, "ksykks.staDate");
        HQLUtil.appendSelectItem(strQuery, "ksykks.endDate");
        HQLUtil.appendSelectItem(strQuery, "ksykks.yykstksu");
        HQLUtil.appendSelectItem(strQuery, "ksykks.yykstsmn");
        HQLUtil.appendSelectItem(strQuery, "ksykks.yykstsdy");
        HQLUtil.appendSelectItem(strQuery, "ksykks.yyksykmn");
        HQLUtil.appendSelectItem(strQuery, "ksykks.yyksykdy");
        HQLUtil.appendFrom(strQuery); // FROM句 作成
        HQLUtil.appendFromItem(strQuery, "KSykks", KSykksGenericHQLAppender.ENTITY_NAME);
        // The outer join keeps KSykks rows that have no KSiset, and for those rows every ksiset
        // column comes back null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "ksykks.KSiset", "ksiset");
        HQLUtil.appendWhere(strQuery); // WHERE句 作成

        // The opening parenthesis here and the closing one on the next line group the two tests,
        // so the OR stays inside this one condition. With sstbunkn "S1", rows whose joined
        // sstbunkn is "S1" or null match, including rows with no KSiset at all, while rows joined
        // to another value do not.
        HQLUtil.andAppend(strQuery, "(ksiset.sstbunkn = :sstbunkn");
        HQLUtil.orAppend(strQuery, "ksiset.sstbunkn is null)");

        Query query = getSession().createQuery(strQuery.toString());
        // aliasToBean fills a new KSykksResponse for each row by calling the setter that matches
        // each selected column's alias.
        query.setResultTransformer(Transformers.aliasToBean(KSykksResponse.class)); // BeanのSetterを利用して値をセットするように指定する
        query.setParameter("sstbunkn", sstbunkn);

        return query.list();
    }
}
