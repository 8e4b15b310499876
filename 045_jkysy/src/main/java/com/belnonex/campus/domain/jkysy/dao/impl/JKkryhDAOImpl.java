/*
 * Searches and deletes JKkryh rows. findJKkryhList delegates to createQuery, which checks the
 * request and writes FROM, WHERE and an optional ORDER BY into one buffer through three protected
 * steps. It then binds the parameters from the request with setProperties and returns the Query
 * without running it. deleteJKkryh builds a separate bulk HQL DELETE keyed on two fields of the
 * primary key.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKkryh;
import com.belnonex.campus.domain.JKkryhPK;
import com.belnonex.campus.domain.jkysy.bean.JKkryhRequest;
import com.belnonex.campus.domain.jkysy.dao.JKkryhDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * JKkryhを取得・削除するDAOです。
 */
public class JKkryhDAOImpl extends GenericHibernateDAOImpl<JKkryh, JKkryhPK>
        implements JKkryhDAO {

    /**
     * コンストラクタ
     */
    public JKkryhDAOImpl() {
        super(JKkryh.class);
    }

    /**
     * JKkryhの検索を行います．
     *
     * @param request 検索条件
     * @return 検索結果リスト
     */
    @Override
    public List<JKkryh> findJKkryhList(JKkryhRequest request)
            throws IllegalArgumentException {
        // A null request fails inside createQuery with IllegalArgumentException.
        Query query = this.createQuery(request);
        return query.list();
    }

    /**
     * 指定された条件に基づき, <code>Query</code> インスタンスを作成します.
     * 
     * @param request 検索条件
     * @return <code>Query</code> インスタンス
     */
    protected Query createQuery(JKkryhRequest request) {
        Assert.notNull(
                request,
                "request\u306b null\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");

        StringBuilder strQuery = new StringBuilder();
        this.createFromSectionQuery(strQuery);
        this.createWhereSectionQuery(strQuery, request);
        this.createOrderBySectionQuery(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return query;
    }

    /**
     * FROM節のクエリを作成します.
     * 
     * @param strQuery HQL文字列バッファ
     */
    protected void createFromSectionQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        // No alias is given here, so the WHERE clauses name properties without a prefix, as
        // id.teksttdy.
        HQLUtil.appendFromItem(strQuery, "JKkryh");
    }

    /**
     * WHERE節のクエリを作成します.
     * 
     * @param strQuery HQL文字列バッファ
     * @param request 検索条件
     */
    protected void createWhereSectionQuery(StringBuilder strQuery,
            JKkryhRequest request) {
        HQLUtil.appendWhere(strQuery);
        // Each clause is ANDed in only when its flag holds, and the string codes are skipped when
        // empty. The teksttdy filters can be combined, such as geTeksttdy with ltTeksttdy for a
        // half-open range.
        HQLUtil.andAppend(strQuery, "id.teksttdy = :teksttdy",
                request.getTeksttdy() != null);
        HQLUtil.andAppend(strQuery, "id.teksttdy <= :leTeksttdy",
                request.getLeTeksttdy() != null);
        HQLUtil.andAppend(strQuery, "id.teksttdy >= :geTeksttdy",
                request.getGeTeksttdy() != null);
        HQLUtil.andAppend(strQuery, "id.kyryhycd = :kyryhycd",
                StringUtil.notEmpty(request.getKyryhycd()));
        HQLUtil.andAppend(strQuery, "id.kyu = :kyu", request.getKyu() != null);
        HQLUtil.andAppend(strQuery, "id.gou = :gou", request.getGou() != null);
        HQLUtil.andAppend(strQuery, "id.ksnkmkcd = :ksnkmkcd",
                StringUtil.notEmpty(request.getKsnkmkcd()));
        // geTekenddy filters on tekenddy, not on the key. Combined with leTeksttdy it keeps rows
        // whose period includes a day: a row from day 5 to day 15 passes for leTeksttdy 10 and
        // geTekenddy 10.
        HQLUtil.andAppend(strQuery, "tekenddy >= :geTekenddy",
                request.getGeTekenddy() != null);
        HQLUtil.andAppend(strQuery, "id.teksttdy > :gtTeksttdy",
                request.getGtTeksttdy() != null);
        HQLUtil.andAppend(strQuery, "id.teksttdy < :ltTeksttdy",
                request.getLtTeksttdy() != null);
    }

    /**
     * ORDER BY節のクエリを作成します.
     * 
     * @param strQuery HQL文字列バッファ
     * @param request 検索条件
     */
    protected void createOrderBySectionQuery(StringBuilder strQuery,
            JKkryhRequest request) {
        // Without a sort, no ORDER BY is written and the row order is left to the database; the
        // sort items go to HQLUtil as given.
        if (request.getSort() != null) {
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteJKkryh(JKkryhPK jkkryhPK) throws IllegalArgumentException {
        Assert.notNull(jkkryhPK,
                "jkkryhPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKkryh", "jkkryh");

        HQLUtil.appendWhere(strQuery);
        // Only kyryhycd and kyu are matched, so every row with those two values is deleted,
        // whatever its teksttdy, gou or ksnkmkcd.
        HQLUtil.andAppend(strQuery, " jkkryh.id.kyryhycd = :kyryhycd");
        HQLUtil.andAppend(strQuery, " jkkryh.id.kyu = :kyu");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kyryhycd", jkkryhPK.getKyryhycd());
        query.setInteger("kyu", jkkryhPK.getKyu());

        // The bulk delete goes straight to the database and does not update entities already
        // loaded in the session.
        query.executeUpdate();
    }

}
