/*
 * Keeps one HQLAppender for each of the five KSkgnt key properties, plus static helpers that pass
 * all five with an alias to HQLAppenderUtil. The helpers write WHERE or AND conditions from a
 * request object and later bind that request's values to the Query. Conditions must be appended
 * before the Query is created from the string, and setParameter must then be called with the same
 * request so the bound names match the text. No instance can be made, and every member is static.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * <b>概要</b><br>
 * KSkgntクラス用のHQLAppenderを持つクラスです。
 * KSkgntのプロパティに対応したHQLAppenderが追加済みです。
 */
public final class KSkgntGenericHQLAppender {

    /**
     * エンティティ（HQL）の別名を定義します。
     */
    public static final String ENTITY_NAME = "kskgnt";

    //------------------------------------------------------------------------------
    // KSkgntクラスのプロパティに対応したHQLAppender
    //------------------------------------------------------------------------------

    public static final HQLAppender SSTBUNKN = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("sstbunkn");
    /**
     * Each appender holds only a property name, and the alias that prefixes it is decided per call
     * by the helper methods.
     */
    public static final HQLAppender CAMPUSCD = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("campuscd");
    public static final HQLAppender TATEYACD = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("tateyacd");
    public static final HQLAppender STKGNGCD = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("stkgngcd");
    public static final HQLAppender SSTKGNKN = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("sstkgnkn");

    //---------------------------------------------------------------
    // プライベートコンストラクタ
    //---------------------------------------------------------------

    /**
     * プライベートコンストラクタ
     */
    private KSkgntGenericHQLAppender() {
        // 何もしない
    }

    //-------------------------------------------------------------------
    // 以下はKSkgntクラスのHQLAppenderを網羅したアクセッサメソッド群です
    //-------------------------------------------------------------------

    /**
     * リクエストオブジェクトのプロパティを参照し、AND条件を追記するメソッドです。
     * 別名にはENTITY_NAMEを使用します。
     * @param query クエリビルダ
     * @param request リクエストオブジェクト
     */
    public static final void andAppend(StringBuilder query, Object request) {
        // Defaults to the alias kskgnt, which is the alias KSkgntDAOImpl uses in its own HQL.
        HQLAppenderUtil.andAppend(query, request, ENTITY_NAME, getAllAppenderList());
    }

    /**
     * リクエストオブジェクトのプロパティを参照し、AND条件を追記するメソッドです。
     * @param query クエリビルダ
     * @param request リクエストオブジェクト
     * @param aliasName エンティティの別名
     */
    public static final void andAppend(StringBuilder query, Object request, String aliasName) {
        HQLAppenderUtil.andAppend(query, request, aliasName, getAllAppenderList());
    }

    /**
     * リクエストオブジェクトのプロパティを参照し、WHERE条件を追記するメソッドです。
     * 別名にはENTITY_NAMEを使用します。
     * @param query クエリビルダ
     * @param request リクエストオブジェクト
     */
    public static final void whereAppend(StringBuilder query, Object request) {
        HQLAppenderUtil.whereAppend(query, request, ENTITY_NAME, getAllAppenderList());
    }

    /**
     * リクエストオブジェクトのプロパティを参照し、WHERE条件を追記するメソッドです。
     * @param query クエリビルダ
     * @param request リクエストオブジェクト
     * @param aliasName エンティティの別名
     */
    public static final void whereAppend(StringBuilder query, Object request, String aliasName) {
        // This overload is for queries that give KSkgnt an alias other than ENTITY_NAME.
        HQLAppenderUtil.whereAppend(query, request, aliasName, getAllAppenderList());
    }

    /**
     * リクエストオブジェクトのプロパティをクエリのパラメータにセットするメソッドです。
     * @param query クエリ
     * @param request リクエストオブジェクト
     */
    public static final void setParameter(Query query, Object request) {
        HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
    }

    /**
     * 本クラスに定義がある全てのHQLAppenderのリストを返すメソッドです。
     * @return 全てのHQLAppenderのリスト
     */
    protected static final List<HQLAppender> getAllAppenderList() {
        // A new list on each call keeps the static appenders shared while no caller can change the
        // set that another caller sees.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

        //-------------------------------------------
        // KSkgntクラスの全プロパティ
        //-------------------------------------------

        appenderList.add(SSTBUNKN);
        // The order here is the order in which the appenders reach HQLAppenderUtil. A new KSkgnt
        // property needs both a constant above and an entry here.
        appenderList.add(CAMPUSCD);
        appenderList.add(TATEYACD);
        appenderList.add(STKGNGCD);
        appenderList.add(SSTKGNKN);

        return appenderList;
    }

}
