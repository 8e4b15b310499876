/*
 * Holds the lecture search condition builders as shared constants and applies them all, in a fixed
 * order, to a single HQL string. andAppend walks getAllAppenderList, and each builder adds its own
 * condition, read from the request bean, under the given entity alias. setPropertyKougicds then
 * binds the lecture code chunks for which KougiKougicdsMultiHQLAppender wrote split IN clauses.
 * The two sides must agree on the parameter names kougicds0, kougicds1, … and on the limit of 1000
 * codes per chunk, and the binding needs a Query created from the HQL that was already built.
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * {@link com.belnonex.campus.domain.Kougi}検索用のHQL生成クラス。
 */
public final class KougiGenericHQLAppender {
    /** 在学年度 */
    public static final HQLAppender RISYUNEN = new KougiRisyunenHQLAppender();

    /** 講義コード(先頭一致) */
    public static final HQLAppender KOUGICD_LIKE_FORWARD = new KougiKougicdLikeForwardHQLAppender();

    /** 講義コードs */
    public static final HQLAppender KOUGICDS_MULTI = new KougiKougicdsMultiHQLAppender();

    /** 講義コードFrom */
    public static final HQLAppender KOUGICD_FROM = new KougiKougicdFromHQLAppender();

    /** 講義コード To */
    public static final HQLAppender KOUGICD_TO = new KougiKougicdToHQLAppender();

    /** 受講者名 */
    public static final HQLAppender RSUNAM_MULTI = new KougiRsunamMultiHQLAppender();

    /** 講師コード */
    public static final HQLAppender KKIKANCD = new KougiKkikancdHQLAppender();

    /** 講師コードs */
    public static final HQLAppender KKIKANCDS_MULTI = new KougiKkikancdsMultiHQLAppender();

    /** 開設所コード */
    public static final HQLAppender KAISYOCD = new KougiKaisyocdHQLAppender();

    /** 受講形態コード */
    public static final HQLAppender JYUKEICD = new KougiJyukeicdHQLAppender();

    /** 成績分布グラフ生成済フラグ */
    public static final HQLAppender RSNOFLG = new KougiRsnoflgHQLAppender();

    /** 相対評価リスト生成済フラグ */
    public static final HQLAppender SSKNOFLG = new KougiSsknoflgHQLAppender();

    /** 追再試情報表作成済フラグ */
    public static final HQLAppender TUSAIFLG = new KougiTusaiflgHQLAppender();

    /**
     * This is the default alias, used by the two-argument andAppend and returned by every
     * appender's getDefaultEntityName. The base query must therefore alias the lecture entity as
     * "kougi" unless a different name is passed.
     */
    protected static final String ENTITY_KOUGI = "kougi";

    /** IN句1つに指定する最大件数 */
    private static final int MAX_IN_SIZE = 1000;

    /**
     * コンストラクタを隠蔽する（ユーティリティクラスのため）。
     */
    private KougiGenericHQLAppender() {
        // nop.
    }

    /**
     * @param baseQuery
     *            ベースクエリ
     * @param request
     *            リクエストパラメータPojo
     */
    public static final void andAppend(StringBuilder baseQuery, Object request) {
        // The default alias "kougi" is used.
        andAppend(baseQuery, request, ENTITY_KOUGI);
    }

    /**
     * @param baseQuery
     *            ベースクエリ
     * @param request
     *            リクエストパラメータPojo
     * @param entityName
     *            エンティティ名
     */
    public static final void andAppend(StringBuilder baseQuery, Object request, String entityName) {
        // Each appender reads its own properties from the request and contributes its condition to
        // the same builder, so the order of this list sets the order of the conditions.
        for (HQLAppender appender : getAllAppenderList()) {
            appender.andAppend(baseQuery, request, entityName);
        }
    }

    /**
     * {@link KougiGenericHQLAppender} に保持している {@link HQLAppender} をリストにして返す。フィールドと同じ定義順になる。
     *
     * @return {@link KougiGenericHQLAppender} に保持している {@link HQLAppender} のリスト。
     */
    public static final List<HQLAppender> getAllAppenderList() {
        // A new list is built on each call, so a caller may modify the returned list without
        // affecting the shared constants or later calls.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
        // 定義順にAdd
        appenderList.add(RISYUNEN);
        appenderList.add(KOUGICD_LIKE_FORWARD);
        appenderList.add(KOUGICDS_MULTI);
        appenderList.add(KOUGICD_FROM);
        appenderList.add(KOUGICD_TO);
        appenderList.add(RSUNAM_MULTI);
        appenderList.add(KKIKANCD);
        appenderList.add(KKIKANCDS_MULTI);
        appenderList.add(KAISYOCD);
        appenderList.add(JYUKEICD);
        appenderList.add(RSNOFLG);
        appenderList.add(SSKNOFLG);
        appenderList.add(TUSAIFLG);
        return appenderList;

    }

    /**
     * @param query
     *            クエリ
     * @param request
     *            リクエストパラメータPojo
     */
    public static final void setPropertyKougicds(Query query, Object request) {
        List<String> kougicdList = null;

        // 最大件数を超える講義コードは分割したIN句のパラメータとして設定する
        String[] kougicds = PropertyUtil.getProperty(request, "kougicds", String[].class, true);
        // Only an array larger than the limit is wrapped as a list for splitting. An array of 1 to
        // 1000 codes leaves kougicdList null, so nothing is bound here for it.
        if (kougicds != null && kougicds.length > MAX_IN_SIZE) {
            kougicdList = Arrays.asList(kougicds);
        }
        // The kougicdList property is consulted only when the array is null or empty, which
        // matches the fallback order in KougiKougicdsMultiHQLAppender.
        if (kougicds == null || kougicds.length == 0) {
            kougicdList = PropertyUtil.getProperty(request, "kougicdList", List.class, true);
        }
        // Nothing is bound unless more than 1000 codes were found. A list of exactly 1000 codes
        // uses the single IN parameter instead.
        if (kougicdList != null && kougicdList.size() > MAX_IN_SIZE) {
            List<List<String>> paramKougicds = ListUtil.split(kougicdList, MAX_IN_SIZE);
            for (int listIndex = 0; listIndex < paramKougicds.size(); listIndex++) {
                // With 2500 codes, the query text from getSplitKougicdsQuery names kougicds0
                // through kougicds2, and each chunk from the split is bound under the name
                // carrying its index.
                query.setParameterList("kougicds" + listIndex, paramKougicds.get(listIndex));
            }
        }

    }
}
