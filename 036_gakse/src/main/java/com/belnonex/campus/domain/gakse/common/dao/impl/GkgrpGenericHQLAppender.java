/*
 * Groups the six gkgrp appenders into one fixed sequence, so a caller can add every applicable
 * group-master condition to one query buffer in a single call. andAppend gets a fresh list from
 * getAllAppenderList. It then hands the same buffer, request and alias to each appender in turn,
 * so the conditions land in list order: year and term, code prefix, code list, code lower bound,
 * code upper bound, then name.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 *職員団体マスタの共通のクエリ追加クラスです。
 *
 */
public final class GkgrpGenericHQLAppender {

    /** 年度・学期 */
    public static final HQLAppender GROUPNND = new GkgrpGroupnndHQLAppender();
    
    /** 団体コード（前方一致） */
    public static final HQLAppender GROUPCD_LIKE_FORWARD = new GkgrpGroupCdLikeForwardHQLAppender();

    /** 団体コード（複数）  */
    public static final HQLAppender GROUPCDS_MULTI = new GkgrpGroupCdsMultiHQLAppender();
    
    /** 団体コードFrom */
    public static final HQLAppender GROUPCD_FROM = new GkgrpGroupCdFromHQLAppender();

    /** 団体コードTo */
    public static final HQLAppender GROUPCD_TO = new GkgrpGroupCdToHQLAppender();

    /** 団体名称（複数）  */
    public static final HQLAppender GKGRP_GRPNAM_MULTI = new GkgrpGrpnamMultiHQLAppender();

    
    /**
     * エンティティ
     */
    protected final static String ENTITY_GKGRP = "gkgrp";

    /**
     * Private, so the class is used only through its static appenders and methods.
     */
    private GkgrpGenericHQLAppender() {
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
        // Falls back to the gkgrp alias, which then has to be the alias used for the entity in the
        // query's from clause.
        andAppend(query, request, ENTITY_GKGRP);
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
            // Every appender writes into the same builder in place, so each condition follows
            // those added before it.
            appender.andAppend(query, request, aliasName);
        }

    }

    /**
     * 登録されている<code>HQLAppender</code>の一覧を取得します。
     * 
     * @return 登録されている<code>HQLAppender</code>の一覧
     */
    public static final List<HQLAppender> getAllAppenderList() {
        // A new list is built on each call, so a caller may trim or reorder it without touching
        // the shared static appenders; the add order below fixes the order of the conditions.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
        appenderList.add(GROUPNND);
        appenderList.add(GROUPCD_LIKE_FORWARD);
        appenderList.add(GROUPCDS_MULTI);
        appenderList.add(GROUPCD_FROM);
        appenderList.add(GROUPCD_TO);
        appenderList.add(GKGRP_GRPNAM_MULTI);
        return appenderList;
    }

}
