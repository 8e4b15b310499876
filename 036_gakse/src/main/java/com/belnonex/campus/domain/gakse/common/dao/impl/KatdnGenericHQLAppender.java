/*
 * Groups the five katdn appenders into one fixed sequence, so all applicable katdn conditions can
 * be added to one query buffer in a single call. andAppend gets a fresh list from
 * getAllAppenderList and gives each appender the same buffer, request and alias in turn. The
 * conditions therefore follow list order: katdancd, the katnam name group, katbuncd, campuscd,
 * then soritnen and soritsmk.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 *機関マスタの共通のクエリ追加クラスです。
 *
 */
public final class KatdnGenericHQLAppender {

    /** 機関コード */
    public static final HQLAppender KATDANCD = new KatdnKatdancdHQLAppender();
    
    /** 機関名称（複数）  */
    public static final HQLAppender KATDN_KATNAM_MULTI = new KatdnKatnamMultiHQLAppender();

    /** 機関区分 */
    public static final HQLAppender KATBUNCD = new KatdnKatbuncdHQLAppender();
    
    /** キャンパスコード */
    public static final HQLAppender CAMPUSCD = new KatdnCampuscdHQLAppender();

    /** 開始年度 */
    public static final HQLAppender SORITNEN = new KatdnSoritnenHQLAppender();
    
    /**
     * エンティティ
     */
    protected final static String ENTITY_KATDN = "katdn";

    /**
     * Private, so the class is used only through its static appenders and methods.
     */
    private KatdnGenericHQLAppender() {
    }

    /**
     * クエリを追加します。
     * 
     * @param query
     *            クエリ
     * @param request
     *            リクエスト
     */
    public static final void andAppend(final StringBuilder query,
                                       final Object request) {
        // Uses the katdn alias, which then has to match the alias given to the entity in the from
        // clause.
        andAppend(query, request, ENTITY_KATDN);
    }

    /**
     * クエリを追加します。
     * 
     * @param query
     *            クエリ
     * @param request
     *            リクエスト
     * @param aliasName
     *            エンティティの別名
     */
    public static final void andAppend(final StringBuilder query,
                                       final Object request,
                                       final String aliasName) {

        List<HQLAppender> appenderList = getAllAppenderList();

        for (HQLAppender appender : appenderList) {
            // Each appender mutates the shared builder in place, so later conditions follow
            // earlier ones.
            appender.andAppend(query, request, aliasName);
        }

    }

    /**
     * 登録されている<code>HQLAppender</code>の一覧を取得します。
     * 
     * @return 登録されている<code>HQLAppender</code>の一覧
     */
    public static final List<HQLAppender> getAllAppenderList() {
        // A new list is made on each call, so a caller may change it without touching the static
        // appenders; the add order here fixes the order of the conditions.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
        appenderList.add(KATDANCD);
        appenderList.add(KATDN_KATNAM_MULTI);
        appenderList.add(KATBUNCD);
        appenderList.add(CAMPUSCD);
        appenderList.add(SORITNEN);
        return appenderList;
    }

}
