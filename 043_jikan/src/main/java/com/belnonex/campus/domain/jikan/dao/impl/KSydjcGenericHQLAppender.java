package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * KSydjcGenericDAO拡張機能のHQL設定クラス。
 * 
 */
public final class KSydjcGenericHQLAppender {
    // Entity名
    public static final String ENTITY_NAME = "ksydjc";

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
     * PK appenders are for the composite-key fields, which the DAO addresses as
     * "ksydjc.id.campuscd" and "ksydjc.id.sstyykdy".
     */
    public static final HQLAppender CAMPUSCD = HQLAppenderCreatorUtil
        .createCodePropertyPKAppenderSet("campuscd");

    public static final HQLAppender SSTYYKDY = HQLAppenderCreatorUtil
        .createCodePropertyPKAppenderSet("sstyykdy");

    public static final HQLAppender STKGNGCD = HQLAppenderCreatorUtil
        .createCodePropertyPKAppenderSet("stkgngcd");

    /**
     * stime and etime lie outside the key and are numeric, so they use the number creator without
     * the PK variant.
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
    private KSydjcGenericHQLAppender() {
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
        // Defaults the alias to ENTITY_NAME, so the HQL must declare KSydjc as "ksydjc". Otherwise
        // use the aliasName overload.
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
        // Lets the same conditions be applied where KSydjc appears under a different alias, for
        // example in a join.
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
        // Binds only the fields of appenders listed in getAllAppenderList. A constant left out of
        // that list is silently ignored.
        HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
    }

    /**
     * フィールドと属性をマッピング設定。
     * 
     * @return HQLアッペンダのリスト
     */
    protected static final List<HQLAppender> getAllAppenderList() {
        // A new list is built per call, so changes by one caller do not leak into other queries.
        final List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
        appenderList.add(SSTBUNKN);
        appenderList.add(CAMPUSCD);
        appenderList.add(SSTYYKDY);
        appenderList.add(STKGNGCD);
        appenderList.add(STIME);
        appenderList.add(ETIME);
        return appenderList;
    }
}
