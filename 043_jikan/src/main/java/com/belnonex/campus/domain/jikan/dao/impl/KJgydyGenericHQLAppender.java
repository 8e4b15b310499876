/*
 * Supplies the shared HQL conditions for KJgydy queries as static HQLAppender constants, each made
 * by HQLAppenderCreatorUtil for one property, condition kind and the alias "kjgydy". andAppend
 * hands every appender the same query builder, request bean and alias in the fixed order of
 * getAllAppenderList. KJgydyDAOImpl calls the two-argument andAppend after it has already written
 * the where keyword, and then it binds the request's properties to the placeholders.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link KJgydy} 用動的{@link StringBuilder} 的生成HQL実现类
 */
public final class KJgydyGenericHQLAppender {

    /**
     * コンストラクタ
     */
    private KJgydyGenericHQLAppender() {
    }

    /**
     * エンティティ別名
     */
    public static final String ENTITY_NAME = "kjgydy";

    /**
     * 授業実施コード（複合キー）。一致
     */
    public static final HQLAppender JGYDYSCD_EUQAL =
            HQLAppenderCreatorUtil.createEqualPKAppender("jgydyscd", ENTITY_NAME);

    /**
     * 授業実施コード（複合キー）。複数
     */
    public static final HQLAppender JGYDYSCD_MULTI =
            HQLAppenderCreatorUtil.createMultiPKAppender("jgydyscd", ENTITY_NAME);

    /**
     * 履修年度。一致
     */
    public static final HQLAppender RISYUNEN_EUQAL =
            HQLAppenderCreatorUtil.createEqualPKAppender("risyunen", ENTITY_NAME);

    /**
     * 履修年度。から以上
     */
    public static final HQLAppender RISYUNEN_FROM =
            HQLAppenderCreatorUtil.createFromPKAppender("risyunen", ENTITY_NAME);

    /**
     * 履修年度。まで以下
     */
    public static final HQLAppender RISYUNEN_TO =
            HQLAppenderCreatorUtil.createToPKAppender("risyunen", ENTITY_NAME);

    /**
     * 履修年度。複数
     */
    public static final HQLAppender RISYUNEN_MULTI =
            HQLAppenderCreatorUtil.createMultiPKAppender("risyunen", ENTITY_NAME);

    /**
     * 授業日。一致
     */
    public static final HQLAppender JYGYODY_EUQAL =
            HQLAppenderCreatorUtil.createEqualPKAppender("jygyoDy", ENTITY_NAME);

    /**
     * 授業日。から以上
     */
    public static final HQLAppender JYGYODY_FROM =
            HQLAppenderCreatorUtil.createFromPKAppender("jygyoDy", ENTITY_NAME);

    /**
     * 授業日。まで以下
     */
    public static final HQLAppender JYGYODY_TO =
            HQLAppenderCreatorUtil.createToPKAppender("jygyoDy", ENTITY_NAME);

    /**
     * 授業日。複数
     */
    public static final HQLAppender JYGYODY_MULTI =
            HQLAppenderCreatorUtil.createMultiPKAppender("jygyoDy", ENTITY_NAME);

    /**
     * 予備欄。一致
     */
    public static final HQLAppender YOBIKN_EUQAL = HQLAppenderCreatorUtil.createEqualAppender("yobikn", ENTITY_NAME);

    /**
     * 予備欄。複数
     */
    public static final HQLAppender YOBIKN_MULTI = HQLAppenderCreatorUtil.createMultiAppender("yobikn", ENTITY_NAME);

    /**
     * noschflg。一致
     */
    public static final HQLAppender NOSCHFLG_EUQAL =
            HQLAppenderCreatorUtil.createEqualAppender("noschflg", ENTITY_NAME);

    /**
     * 備考文字列。一致
     */
    public static final HQLAppender BIKOUTXT_EUQAL =
            HQLAppenderCreatorUtil.createEqualAppender("bikoutxt", ENTITY_NAME);

    /**
     * 備考文字列。ライク検索。
     */
    public static final HQLAppender BIKOUTXT_LIKE =
            HQLAppenderCreatorUtil.createLikeAppender("bikoutxt", ENTITY_NAME);

    /**
     * 全条件をAND結合で追加する（別名 kjgydy）
     * 
     * @param query 生成HQL文字列。
     * @param request 請求Bean
     * @see HQLUtil
     */
    public static final void andAppend(StringBuilder query, Object request) {
        // This form always uses ENTITY_NAME. A query whose from clause gives KJgydy a different
        // alias needs the three-argument form.
        andAppend(query, request, ENTITY_NAME);
    }

    /**
     * 全条件をAND結合で追加する
     * 
     * @param query 生成HQL文字列。
     * @param request 請求Bean
     * @param aliasName 別名
     * @see HQLUtil
     */
    public static final void andAppend(StringBuilder query, Object request, String aliasName) {
        // The appenders run in list order, so the generated conditions appear in the HQL in that
        // same order.
        for (HQLAppender appender : getAllAppenderList()) {
            appender.andAppend(query, request, aliasName);
        }
    }

    /**
     * HQLAppender列表
     * 
     * @return 全HQLAppender。
     */
    public static final List<HQLAppender> getAllAppenderList() {
        // A new list is built on each call, so a caller can add to it or reorder it without
        // affecting other callers. The appender objects inside it are still the shared static
        // constants.
        List<HQLAppender> hqlAppenders = new ArrayList<HQLAppender>();

        // The order is key fields first (jgydyscd, risyunen, jygyoDy), then yobikn, noschflg and
        // bikoutxt, and it sets the order of conditions in the HQL.
        hqlAppenders.add(JGYDYSCD_EUQAL);
        hqlAppenders.add(JGYDYSCD_MULTI);
        hqlAppenders.add(RISYUNEN_EUQAL);
        hqlAppenders.add(RISYUNEN_FROM);
        hqlAppenders.add(RISYUNEN_TO);
        hqlAppenders.add(RISYUNEN_MULTI);
        hqlAppenders.add(JYGYODY_EUQAL);
        hqlAppenders.add(JYGYODY_FROM);
        hqlAppenders.add(JYGYODY_TO);
        hqlAppenders.add(JYGYODY_MULTI);
        hqlAppenders.add(YOBIKN_EUQAL);
        hqlAppenders.add(YOBIKN_MULTI);
        hqlAppenders.add(NOSCHFLG_EUQAL);
        hqlAppenders.add(BIKOUTXT_EUQAL);
        hqlAppenders.add(BIKOUTXT_LIKE);

        return hqlAppenders;
    }
}
