/*
 * Holds the HQLAppender condition builders for the ksybjt entity and passes them, with an alias,
 * to HQLAppenderUtil. Each public method is a thin static entry point. andAppend and whereAppend
 * extend a caller's HQL text from a condition object, and setParameter binds that object's values
 * onto the Query built from the text. Both steps get their appenders from getAllAppenderList, so a
 * caller that appends with one request should set parameters with the same request. The class
 * cannot be instantiated, and its only state is the final static appenders. Five code properties
 * use the PK creator variant, while stime and etime use the number variant.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * <b>部局時間割情報Genericデータアクセスオブジェクト実装クラス</b>
 */
public final class KSybjtGenericHQLAppender {
    /** エンティティ名 */
    public static final String ENTITY_NAME = "ksybjt";
    /** sstbunkn */
    public static final HQLAppender SSTBUNKN = HQLAppenderCreatorUtil
            .createCodePropertyPKAppenderSet("sstbunkn");

    /** campuscd */
    public static final HQLAppender CAMPUSCD = HQLAppenderCreatorUtil
            .createCodePropertyPKAppenderSet("campuscd");

    /** tateyacd */
    public static final HQLAppender TATEYACD = HQLAppenderCreatorUtil
            .createCodePropertyPKAppenderSet("tateyacd");

    /** datebnkn */
    public static final HQLAppender DATEBNKN = HQLAppenderCreatorUtil
            .createCodePropertyPKAppenderSet("datebnkn");

    /** stkgngcd */
    public static final HQLAppender STKGNGCD = HQLAppenderCreatorUtil
            .createCodePropertyPKAppenderSet("stkgngcd");

    /** stime */
    public static final HQLAppender STIME = HQLAppenderCreatorUtil
            .createNumberPropertyAppenderSet("stime");

    /** etime */
    public static final HQLAppender ETIME = HQLAppenderCreatorUtil
            .createNumberPropertyAppenderSet("etime");

    /**
     * Genericデータアクセスオブジェクト実装クラスを生成する<br>
     */
    private KSybjtGenericHQLAppender() {
    }

    /**
     * 指定された条件オブジェクトを用いてHQL文をAND連結で追加する<br>
     * 本メソッドは部局時間割情報のエンティティ名としてデフォルトのエンティティ名を使用する。<br>
     * @param query HQL文
     * @param request 条件オブジェクト
     */
    public static final void andAppend(final StringBuilder query, final Object request) {
        // Uses ENTITY_NAME as the alias, so the HQL being extended must name the entity ksybjt. A
        // query that declares another alias must use the three-argument overload.
        HQLAppenderUtil.andAppend(query, request, ENTITY_NAME, getAllAppenderList());
    }

    /**
     * 指定された条件オブジェクトを用いてHQL文をAND連結で追加する<br>
     * @param query HQL文
     * @param request 条件オブジェクト
     * @param aliasName エンティティ名
     */
    public static final void andAppend(final StringBuilder query, final Object request, final String aliasName) {
        HQLAppenderUtil.andAppend(query, request, aliasName, getAllAppenderList());
    }

    /**
     * 指定された条件オブジェクトを用いてHQL文をwhere連結で追加する<br>
     * 本メソッドは部局時間割情報のエンティティ名としてデフォルトのエンティティ名を使用する。<br>
     * @param query HQL文
     * @param request 条件オブジェクト
     */
    public static final void whereAppend(final StringBuilder query, final Object request) {
        HQLAppenderUtil.whereAppend(query, request, ENTITY_NAME, getAllAppenderList());
    }

    /**
     * 指定された条件オブジェクトを用いてHQL文をwhere連結で追加する<br>
     * @param query HQL文
     * @param request 条件オブジェクト
     * @param aliasName エンティティ名
     */
    public static final void whereAppend(final StringBuilder query, final Object request, final String aliasName) {
        HQLAppenderUtil.whereAppend(query, request, aliasName, getAllAppenderList());
    }

    /**
     * 指定された条件オブジェクトを用いてHQL文のnamed parameterを設定する<br>
     * @param query クエリ
     * @param request 条件オブジェクト
     */
    public static final void setParameter(final Query query, final Object request) {
        HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
    }

    /**
     * 指定されたHQLAppenderの全てが格納されたリストを取得する<br>
     */
    protected static final List<HQLAppender> getAllAppenderList() {
        // Builds a new list on every call, so no caller can change shared state through it. The
        // order of the adds is the order HQLAppenderUtil receives, and a new appender field takes
        // effect only once it is added here.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
        appenderList.add(SSTBUNKN);
        appenderList.add(CAMPUSCD);
        appenderList.add(TATEYACD);
        appenderList.add(DATEBNKN);
        appenderList.add(STKGNGCD);
        appenderList.add(STIME);
        appenderList.add(ETIME);
        return appenderList;
    }
}
