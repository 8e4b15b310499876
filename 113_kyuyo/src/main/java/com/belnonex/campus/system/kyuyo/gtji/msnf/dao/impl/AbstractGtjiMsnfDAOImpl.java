/*
 * Serves as the shared staff search for the month-detail inquiry and month-detail deletion DAOs,
 * narrowing the inherited JKyosyDAOImpl query. When the caller names no select items, it writes a
 * distinct select of the fixed KYSYK_ITEMS list, each aliased to its last path segment. It always
 * adds the condition that the staff row's validity period contains :kijunDy, so that parameter
 * must be bound on every query built here.
 */
package com.belnonex.campus.system.kyuyo.gtji.msnf.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;

/**
 * 月明細内容照会（GtjiMsnf）と月明細削除（GtjiMsdu）のDAOに共通の教職員の検索です。<br>
 * 基準日（:kijunDy）に有効な教職員（J_AGMTITBL）の項目を重複なく選択します。
 */
public abstract class AbstractGtjiMsnfDAOImpl extends JKyosyDAOImpl {

    /** 教職員の選択項目 */
    private static final String[] KYSYK_ITEMS = {"id.kojinId", "id.kyosyoid", "id.keyakNo", "id.teksttdy",
        "keisttdy", "kysykNo", "shimeiC", "shimeiK", "shimeiE", "kszknamr", "mibunCd", "zaisykkn", "birthday",
        "tekenddy", "keienddy", "shikyukn", "tnkrnkcd", "ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4",
        "ksyzkcd5", "ksnptncd", "saiyody", "seibetkn", "yusenskn", "kounamC", "kounamK", "rjknsycd", };

    /**
     * 教職員（J_AGMTITBL）の持つ項目を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // An explicit select list from the caller takes priority, and the return keeps the fixed
        // list from being written after it.
        if (!param.getSelectItems().isEmpty()) {
            super.appendSelectQuery(param, strQuery);
            return;
        }
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        for (String item : KYSYK_ITEMS) {
            // The alias is the text after the first dot, or the whole name when there is none:
            // "id.kojinId" becomes kojinId, while for "keisttdy" indexOf gives -1, so substring(0)
            // keeps keisttdy.
            HQLUtil.appendSelectItem(strQuery, alias + "." + item, item.substring(item.indexOf('.') + 1));
        }
    }

    /**
     * 基準日に有効な教職員に絞り込みます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        // Both bounds are inclusive, so a row whose period starts or ends on the reference date is
        // included.
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= :kijunDy");
    }
}
