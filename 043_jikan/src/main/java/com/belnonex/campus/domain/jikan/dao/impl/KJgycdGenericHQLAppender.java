/*
 * Holds a fixed set of HQLAppender constants over the KJgycd key properties jgydyscd, risyunen,
 * jygyoDy, codeKn and codeNo. HQLAppenderCreatorUtil builds each one as an equal, multi, from or
 * to variant bound to the entity name kjgycd. andAppend passes the query StringBuilder, the
 * request object and an alias to every appender in turn. getAllAppenderList supplies those
 * appenders as a new list of all 14 constants in a fixed order.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 授業日コードマスタ 検索条件のためのAppenderユーティリティ
 * </p>
 *
 */
public final class KJgycdGenericHQLAppender {

    /** エンティティ名 */
    public static final String ENTITY_NAME = "kjgycd";

    /** 授業日マスタ起票コード [全項目] 完全一致 */
    public static final HQLAppender JGYDYSCD_EUQAL = HQLAppenderCreatorUtil.createEqualPKAppender(
            "jgydyscd", ENTITY_NAME);

    /** 授業日マスタ起票コード [全項目] IN */
    public static final HQLAppender JGYDYSCD_MULTI = HQLAppenderCreatorUtil.createMultiPKAppender(
            "jgydyscd", ENTITY_NAME);

    /** 履修年度 [全項目] 完全一致 */
    public static final HQLAppender RISYUNEN_EUQAL = HQLAppenderCreatorUtil.createEqualPKAppender(
            "risyunen", ENTITY_NAME);

    /** 履修年度 [全項目] 以上 */
    public static final HQLAppender RISYUNEN_FROM = HQLAppenderCreatorUtil.createFromPKAppender(
            "risyunen", ENTITY_NAME);

    /** 履修年度 [全項目] 以下 */
    public static final HQLAppender RISYUNEN_TO = HQLAppenderCreatorUtil.createToPKAppender(
            "risyunen", ENTITY_NAME);

    /** 履修年度 [全項目] IN */
    public static final HQLAppender RISYUNEN_MULTI = HQLAppenderCreatorUtil.createMultiPKAppender(
            "risyunen", ENTITY_NAME);

    /** 授業日 [全項目] 完全一致 */
    public static final HQLAppender JYGYODY_EUQAL = HQLAppenderCreatorUtil.createEqualPKAppender(
            "jygyoDy", ENTITY_NAME);

    /** 授業日 [全項目] 以上 */
    public static final HQLAppender JYGYODY_FROM = HQLAppenderCreatorUtil.createFromPKAppender(
            "jygyoDy", ENTITY_NAME);

    /** 授業日 [全項目] 以下 */
    public static final HQLAppender JYGYODY_TO = HQLAppenderCreatorUtil.createToPKAppender(
            "jygyoDy", ENTITY_NAME);

    /** 授業日 [全項目] IN */
    public static final HQLAppender JYGYODY_MULTI = HQLAppenderCreatorUtil.createMultiPKAppender(
            "jygyoDy", ENTITY_NAME);

    /** コード区分 [全項目] 完全一致 */
    public static final HQLAppender CODE_KN_EUQAL = HQLAppenderCreatorUtil.createEqualPKAppender(
            "codeKn", ENTITY_NAME);

    /** コード区分 [全項目] IN */
    public static final HQLAppender CODE_KN_MULTI = HQLAppenderCreatorUtil.createMultiPKAppender(
            "codeKn", ENTITY_NAME);

    /** コード番号 [全項目] 完全一致 */
    public static final HQLAppender CODE_NO_EUQAL = HQLAppenderCreatorUtil.createEqualPKAppender(
            "codeNo", ENTITY_NAME);
    /** コード番号 [全項目] IN */
    public static final HQLAppender CODE_NO_MULTI = HQLAppenderCreatorUtil.createMultiPKAppender(
            "codeNo", ENTITY_NAME);

    /**
     * コンストラクタ <br/>
     * ※ UtilityClass Pattern
     */
    private KJgycdGenericHQLAppender() {
    }

    /**
     * 検索条件を追加します。
     *
     * @param query
     *            HQLのQuery文を記憶しているStringBuilder
     * @param request
     *            リクエスト
     */
    public static final void andAppend(final StringBuilder query, final Object request) {

        // The default alias is the literal "kjgycd", the same string as ENTITY_NAME but written
        // separately, so changing one does not change the other.
        andAppend(query, request, "kjgycd");
    }

    /**
     * 検索条件を追加します。
     *
     * @param query
     *            HQLのQuery文を記憶しているStringBuilder
     * @param request
     *            リクエスト
     * @param aliasName
     *            エンティティのエイリアス名
     */
    public static final void andAppend(final StringBuilder query,
            final Object request, final String aliasName) {
        // Appenders run in getAllAppenderList order, which is the order their conditions are
        // written into the query; a new list is built on each call.
        for (final HQLAppender appender : getAllAppenderList()) {
            appender.andAppend(query, request, aliasName);
        }
    }

    /**
     * 検索条件の全てのAppenderを取得します。
     *
     * @return 全てのAppender
     */
    public static final List<HQLAppender> getAllAppenderList() {

        // A new list per call, so a caller can add or remove entries without changing what later
        // calls return.
        List<HQLAppender> hqlAppenders = new ArrayList<HQLAppender>();

        // 主キー
        hqlAppenders.add(JGYDYSCD_EUQAL);
        // jgydyscd has only equal and multi appenders, and no from or to variant.
        hqlAppenders.add(JGYDYSCD_MULTI);
        hqlAppenders.add(RISYUNEN_EUQAL);
        // risyunen and jygyoDy each have four appenders (equal, from, to, multi), so a request can
        // give a lower and an upper bound for them.
        hqlAppenders.add(RISYUNEN_FROM);
        hqlAppenders.add(RISYUNEN_TO);
        hqlAppenders.add(RISYUNEN_MULTI);
        hqlAppenders.add(JYGYODY_EUQAL);
        hqlAppenders.add(JYGYODY_FROM);
        hqlAppenders.add(JYGYODY_TO);
        hqlAppenders.add(JYGYODY_MULTI);
        hqlAppenders.add(CODE_KN_EUQAL);
        // codeKn and codeNo, like jgydyscd, offer only equal and multi matching.
        hqlAppenders.add(CODE_KN_MULTI);
        hqlAppenders.add(CODE_NO_EUQAL);
        hqlAppenders.add(CODE_NO_MULTI);
        return hqlAppenders;
    }
}
