package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * KSycltGenericDAO拡張機能のHQL設定クラス。
 * 
 */
public final class KSycltGenericHQLAppender {
    // Entity名
    public static final String ENTITY_NAME = "ksyclt";

    /**
     * 以下は、このエンティティの属性のHQLアッペンダ。
     * <p>
     * {@code Request}クラス内のフィールド名と同一とする。<br>
     * PK属性についてはSetとして定義する。<br>
     * 新規属性追加時には、定数を追加した後、<br>
     * {@link #getAllAppenderList()}メソッドの中で同様に追加する。
     */

    public static final HQLAppender SSTBUNKN = HQLAppenderCreatorUtil
        .createCodePropertyPKAppenderSet("sstbunkn");

    /**
     * PK appenders are for fields under the composite id. The DAO addresses these as
     * "ksyclt.id.campuscd" and so on.
     */
    public static final HQLAppender CAMPUSCD = HQLAppenderCreatorUtil
        .createCodePropertyPKAppenderSet("campuscd");

    public static final HQLAppender TATEYACD = HQLAppenderCreatorUtil
        .createCodePropertyPKAppenderSet("tateyacd");

    public static final HQLAppender STKGNGCD = HQLAppenderCreatorUtil
        .createCodePropertyPKAppenderSet("stkgngcd");

    /**
     * jgydyscd is not part of the key, so it uses the non-PK creator. The DAO addresses it as
     * "ksyclt.jgydyscd", without "id".
     */
    public static final HQLAppender JGYDYSCD = HQLAppenderCreatorUtil
        .createCodePropertyAppenderSet("jgydyscd");


    /**
     * 唯一のコンストラクタ。
     * <p>
     * インスタンスを生成しない
     */
    private KSycltGenericHQLAppender() {
    }

    /**
     * andAppendメソッドの実装。
     * 
     * @param query 編集対象HQL{@link StringBuilder String builder}
     * @param request リクエストBean
     * 
     */
    public static final void andAppend(final StringBuilder query,
            final Object request) {
        // Uses ENTITY_NAME as the alias, so the target HQL must declare KSyclt as "ksyclt". Use
        // the aliasName overload for any other alias.
        HQLAppenderUtil.andAppend(query, request, ENTITY_NAME, getAllAppenderList());
    }

    /**
     * andAppendメソッドの実装。
     * 
     * @param query 編集対象HQL{@link StringBuilder String builder}
     * @param aliasName 抽出項目のエイリアス名
     * @param request リクエストBean
     * 
     */
    public static final void andAppend(final StringBuilder query,
        final Object request, final String aliasName
        ) {
        HQLAppenderUtil.andAppend(query, request, aliasName, getAllAppenderList());
    }

    /**
     * whereAppendメソッドの実装。
     * 
     * @param query 編集対象HQL{@link StringBuilder String builder}
     * @param request リクエストBean
     */
    public static final void whereAppend(final StringBuilder query,
        final Object request) {
        HQLAppenderUtil.whereAppend(query, request, ENTITY_NAME, getAllAppenderList());
    }

    /**
     * whereAppendメソッドの実装。
     * 
     * @param query 編集対象HQL{@link StringBuilder String builder}
     * @param aliasName 抽出項目のエイリアス名
     * @param request リクエストBean
     */
    public static final void whereAppend(final StringBuilder query,
        final Object request, final String aliasName) {
        HQLAppenderUtil.whereAppend(query, request, aliasName, getAllAppenderList());
    }

    /**
     * setParameterメソッドの実装。
     * 
     * @param query 編集対象Query
     * @param request リクエストBean
     */
    public static final void setParameter(final Query query,
        final Object request) {
        // Binds only the fields of appenders in getAllAppenderList. A constant missing from that
        // list is neither added to the HQL nor bound.
        HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
    }

    /**
     * フィールドと属性をマッピング設定。
     * 
     * @return HQLアッペンダのリスト
     */
    protected static final List<HQLAppender> getAllAppenderList() {
        // A new list is built on every call, so a caller changing the returned list does not
        // affect later calls.
        final List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
        appenderList.add(SSTBUNKN);
        appenderList.add(CAMPUSCD);
        appenderList.add(TATEYACD);
        appenderList.add(STKGNGCD);
        appenderList.add(JGYDYSCD);
        return appenderList;
    }
}
