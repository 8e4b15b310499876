/*
 * Builds the HQL for this download through the hooks of GenericHibernateDownloadDAOImpl. The from
 * clause is rooted at NNyksy, with inner joins to nykei and nysed and outer joins to kmgrp and
 * nykam. The other hooks add optional filters on the nyksy.id key fields and trim the order-by
 * clause. No parameters are bound here, and the count key is null.
 */
package com.belnonex.campus.system.nyusi.nyky.stjd.dao.impl;

import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.download.dao.impl.GenericHibernateDownloadDAOImpl;
import com.belnonex.campus.system.nyusi.nyky.stjd.dao.NykyStjdDAO;

/**
 * 入試経歴情報ダウンロードDAOの実装クラスです。
 * <p>
 * 入試系統所属を入試系統・入試区分と結合し、入試科目グループ・入試科目を外部結合して、ダウンロード定義の項目を返します。
 * 使用できる別名は nyksy, nykei, nysed, kmgrp, nykam です。
 */
public class NykyStjdDAOImpl extends GenericHibernateDownloadDAOImpl<FindNykeiInfoRequest> implements NykyStjdDAO {

    /**
     * コンストラクタです。
     */
    public NykyStjdDAOImpl() {
        super(FindNykeiInfoRequest.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFromItem(strQuery, "NNyksy", "nyksy");
        // The inner joins drop nyksy rows lacking nykei or nysed; the outer joins keep rows that
        // have no kmgrp or nykam.
        HQLUtil.appendFromItemInnerJoin(strQuery, "nyksy.NNykei", "nykei");
        HQLUtil.appendFromItemInnerJoin(strQuery, "nykei.NNysed", "nysed");
        HQLUtil.appendFromItemOuterJoin(strQuery, "nyksy.NKmgrps", "kmgrp");
        HQLUtil.appendFromItemOuterJoin(strQuery, "nyksy.NNykams", "nykam");
    }

    /**
     * {@inheritDoc}
     * <p>
     * 条件は入試系統所属の検索(NyksyDAO)と同じです。
     */
    @Override
    protected void appendWhereQuery(StringBuilder strQuery) {
        FindNykeiInfoRequest request = getFindRequest();
        // Each condition is added only when its request field is set. getNyusedcds must return a
        // non-null array, empty when unused.
        HQLUtil.andAppend(strQuery, "nyksy.id.nyusinen = :nyusinen", request.getNyusinen() != null);
        HQLUtil.andAppend(strQuery, "nyksy.id.nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        HQLUtil.andAppend(strQuery, "nyksy.id.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "nyksy.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        HQLUtil.andAppend(strQuery, "nyksy.id.sikenkn = :sikenkn", StringUtil.notEmpty(request.getSikenkn()));
    }

    /**
     * {@inheritDoc}
     * <p>
     * 並び順はダウンロード定義(自動ソート)に従います。自動ソートなしでは order by を付けません。
     */
    @Override
    protected void appendOrderbyQuery(StringBuilder strQuery) {
        // Removes the order by for downloads without auto-sort and for the count query. The query
        // must contain "order by", or lastIndexOf gives -1 and setLength throws.
        if (!getDownloadRequest().isAutoSort() || isCounting(strQuery)) {
            strQuery.setLength(strQuery.lastIndexOf("order by"));
        }
    }

    /**
     * 件数取得クエリかどうかを返します。
     *
     * @param strQuery 発行クエリ
     * @return 件数取得クエリの場合 true
     */
    private boolean isCounting(StringBuilder strQuery) {
        // Any query without "new map" counts as the count query, so the check depends on the data
        // query selecting through new map.
        return strQuery.indexOf("new map") < 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getCountKey() {
        return null;
    }
}
