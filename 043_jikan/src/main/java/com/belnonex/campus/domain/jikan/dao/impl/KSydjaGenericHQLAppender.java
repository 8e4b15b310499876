package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * KSydjaGenericDAO拡張機能のHQL設定クラス。
 * 
 */
public final class KSydjaGenericHQLAppender {
    // Entity名
    public static final String ENTITY_NAME = "ksydja";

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
     * PK appenders cover the composite-key fields that the DAO addresses as "ksydja.id.*".
     */
    public static final HQLAppender SSTYYKDY = HQLAppenderCreatorUtil
        .createCodePropertyPKAppenderSet("sstyykdy");

    public static final HQLAppender STKGNGCD = HQLAppenderCreatorUtil
        .createCodePropertyPKAppenderSet("stkgngcd");

    /**
     * stime and etime are non-key numeric properties, so they use the number creator without the
     * PK variant.
     */
    public static final HQLAppender STIME = HQLAppenderCreatorUtil
        .createNumberPropertyAppenderSet("stime");

    public static final HQLAppender ETIME = HQLAppenderCreatorUtil
        .createNumberPropertyAppenderSet("etime");


    /**
     * 唯一のコンストラクタ。
     * <p>
     * インスタンスを生成しない
     */
    private KSydjaGenericHQLAppender() {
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
        // Uses ENTITY_NAME as the alias, so the HQL must declare KSydja as "ksydja". Otherwise
        // call the aliasName overload.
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
        // Only appenders returned by getAllAppenderList are bound. A new constant has no effect
        // until it is added there.
        HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
    }

    /**
     * フィールドと属性をマッピング設定。
     * 
     * @return HQLアッペンダのリスト
     */
    protected static final List<HQLAppender> getAllAppenderList() {
        // Built fresh on each call, so callers may modify the list without affecting others.
        final List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
        appenderList.add(SSTBUNKN);
        appenderList.add(SSTYYKDY);
        appenderList.add(STKGNGCD);
        appenderList.add(STIME);
        appenderList.add(ETIME);
        return appenderList;
    }
}
