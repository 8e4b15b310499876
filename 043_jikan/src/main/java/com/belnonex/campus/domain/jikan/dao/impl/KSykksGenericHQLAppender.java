package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * K_SykksテーブルのHQLAppender。
 */
public final class KSykksGenericHQLAppender {
    /**
     * エンティティ名。
     */
    public static final String ENTITY_NAME            = "ksykks";

    /**
     * HQLAppender。
     */
    public static final HQLAppender SISETUCD   = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("sisetucd");
    /**
     * HQLAppender。
     */
    public static final HQLAppender STA_DATE      = HQLAppenderCreatorUtil.createDatePropertyAppenderSet("staDate");
    /**
     * HQLAppender。
     */
    public static final HQLAppender END_DATE      = HQLAppenderCreatorUtil.createDatePropertyAppenderSet("endDate");
    /**
     * HQLAppender。
     */
    public static final HQLAppender YYKSTKSU    = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("yykstksu");
    /**
     * HQLAppender。
     */
    public static final HQLAppender YYKSTSMN    = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("yykstsmn");
    /**
     * HQLAppender。
     */
    public static final HQLAppender YYKSTSDY   = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("yykstsdy");
    /**
     * HQLAppender。
     */
    public static final HQLAppender YYKSYKMN    = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("yyksykmn");
    /**
     * HQLAppender。
     */
    public static final HQLAppender YYKSYKDY   = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("yyksykdy");

    /**
     * コンストラクタ。
     */
    private KSykksGenericHQLAppender() {
    }

    /**
     * HQLAppenderUtil.andAppend で appenderList を引数に持たないバージョン。<br/>
     * appenderList には getAllAppenderList で取得した一覧を使う。
     *
     * @param query
     *            andAppend対象の HQL String
     * @param request
     *            この Dto に値が指定されているプロパティに対し
     *            名前が同一の式のプロパティが andAppend対象のHQL String におかれる
     *            値が指定されていないプロパティについては何もしない
     */
    public static final void andAppend(final StringBuilder query, final Object request) {
        // The alias is fixed to ENTITY_NAME, so the query must alias KSykks as "ksykks".
        HQLAppenderUtil.andAppend(query, request, ENTITY_NAME, getAllAppenderList());
    }

    /**
     * HQLAppenderUtil.andAppend で appenderList を引数に持たないバージョン。<br/>
     * appenderList には getAllAppenderList で取得した一覧を使う。
     *
     * @param query
     *            andAppend対象の HQL String
     * @param request
     *            この Dto に値が指定されているプロパティに対し名前が同一の式のプロパティが andAppend対象
     *            のHQL String におかれる 値が指定されていないプロパティについては何もしない
     * @param aliasName
     *            エンティティ名
     */
    public static final void andAppend(final StringBuilder query, final Object request, final String aliasName) {
        // Use this form when the query aliases KSykks under another name.
        HQLAppenderUtil.andAppend(query, request, aliasName, getAllAppenderList());
    }

    /**
     * HQLAppenderUtil.whereAppend で appenderList を引数に持たないバージョン。<br/>
     * appenderList には getAllAppenderList で取得した一覧を使う。
     *
     * @param query
     *            whereAppend対象の HQL String
     * @param request
     *            この Dto に値が指定されているプロパティに対し
     *            名前が同一の式のプロパティが whereAppend対象のHQL String におかれる
     *            値が指定されていないプロパティについては何もしない
     */
    public static final void whereAppend(final StringBuilder query, final Object request) {
        // Uses the same appender list and default alias as andAppend.
        HQLAppenderUtil.whereAppend(query, request, ENTITY_NAME, getAllAppenderList());
    }

    /**
     * HQLAppenderUtil.whereAppend で appenderList を引数に持たないバージョン。<br/>
     * appenderList には getAllAppenderList で取得した一覧を使う。
     *
     * @param query
     *            whereAppend対象の HQL String
     * @param request
     *            この Dto に値が指定されているプロパティに対し
     *            名前が同一の式のプロパティが whereAppend対象のHQL String におかれる
     *            値が指定されていないプロパティについては何もしない
     * @param aliasName
     *            エンティティ名
     */
    public static final void whereAppend(final StringBuilder query, final Object request, final String aliasName) {
        HQLAppenderUtil.whereAppend(query, request, aliasName, getAllAppenderList());
    }

    /**
     * HQLAppenderUtil.setParameter で appenderList を引数に持たないバージョン。<br/>
     * appenderList には getAllAppenderList で取得した一覧を使う。
     *
     * @param query
     *            パラメータをセットする Query
     * @param request
     *            この Dto に値が指定されているプロパティに対し、
     *            名前が同一のパラメータを query にセットする。
     *            値が指定されていないプロパティについては何もしない。
     */
    public static final void setParameter(final Query query, final Object request) {
        // Pass the same request that built the conditions. Parameters are set only for properties
        // that have values, and these must match the placeholders that were appended.
        HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
    }

    /**
     * このクラスに定義されている Appenderの一覧を取得する。
     *
     * @return Appender一覧
     */
    protected static final List<HQLAppender> getAllAppenderList() {

        // A new list is built on every call, so a caller that changes the result does not affect
        // later calls.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
        // Any new appender constant must also be added here. Otherwise andAppend, whereAppend and
        // setParameter all ignore it.
        appenderList.add(SISETUCD);
        appenderList.add(STA_DATE);
        appenderList.add(END_DATE);
        appenderList.add(YYKSTKSU);
        appenderList.add(YYKSTSMN);
        appenderList.add(YYKSTSDY);
        appenderList.add(YYKSYKMN);
        appenderList.add(YYKSYKDY);

        return appenderList;
    }
}
