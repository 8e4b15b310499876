/*
 * Holds one HQLAppender per KSkgns key property, each built once by HQLAppenderCreatorUtil, and
 * exposes static helpers that hand all of them, together with an entity alias, to HQLAppenderUtil.
 * A caller first uses whereAppend or andAppend to write conditions into a StringBuilder from a
 * request object. It then creates the Query and calls setParameter with the same request, so the
 * bound values line up with the conditions already written. The class is a static holder and
 * cannot be instantiated.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * <b>概要</b><br>
 * KSkgnsクラス用のHQLAppenderを持つクラスです。
 * KSkgnsのプロパティに対応したHQLAppenderが追加済みです。
 */
public final class KSkgnsGenericHQLAppender {

    /**
     * エンティティ（HQL）の別名を定義します。
     */
    public static final String ENTITY_NAME = "kskgns";

    //------------------------------------------------------------------------------
    // KSkgnsクラスのプロパティに対応したHQLAppender
    //------------------------------------------------------------------------------

    public static final HQLAppender SISETUCD = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("sisetucd");
    /**
     * Like SISETUCD, this appender is built from the property name only, and the alias is supplied
     * later by the helpers below.
     */
    public static final HQLAppender STKGNGCD = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("stkgngcd");
    public static final HQLAppender SSTKGNKN = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("sstkgnkn");

    //---------------------------------------------------------------
    // プライベートコンストラクタ
    //---------------------------------------------------------------

    /**
     * プライベートコンストラクタ
     */
    private KSkgnsGenericHQLAppender() {
        // 何もしない
    }

    //-------------------------------------------------------------------
    // 以下はKSkgnsクラスのHQLAppenderを網羅したアクセッサメソッド群です
    //-------------------------------------------------------------------

    /**
     * リクエストオブジェクトのプロパティを参照し、AND条件を追記するメソッドです。
     * 別名にはENTITY_NAMEを使用します。
     * @param query クエリビルダ
     * @param request リクエストオブジェクト
     */
    public static final void andAppend(StringBuilder query, Object request) {
        // Uses the default alias kskgns, so it only fits queries that name the KSkgns entity with
        // that alias.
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
        HQLAppenderUtil.whereAppend(query, request, aliasName, getAllAppenderList());
    }

    /**
     * リクエストオブジェクトのプロパティをクエリのパラメータにセットするメソッドです。
     * @param query クエリ
     * @param request リクエストオブジェクト
     */
    public static final void setParameter(Query query, Object request) {
        // Must be called with the same request that was used to append conditions, after the Query
        // has been created from the finished string.
        HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
    }

    /**
     * 本クラスに定義がある全てのHQLAppenderのリストを返すメソッドです。
     * @return 全てのHQLAppenderのリスト
     */
    protected static final List<HQLAppender> getAllAppenderList() {
        // A fresh list is built on every call, so changes a caller makes to the returned list do
        // not reach later calls.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

        //-------------------------------------------
        // KSkgnsクラスの全プロパティ
        //-------------------------------------------

        appenderList.add(SISETUCD);
        // The appenders reach HQLAppenderUtil in this order. A property added to the class must
        // also be added here, or none of the helpers will use it.
        appenderList.add(STKGNGCD);
        appenderList.add(SSTKGNKN);

        return appenderList;
    }

}
