/*
 * Builds the karte-number part of an HQL WHERE clause by passing the query builder, request and
 * alias to four appenders in a fixed order: prefix like, multi IN, from and to. The alias defaults
 * to "rskrt". setPropertyRsykrtcds is the binding side of the split IN clauses that the multi
 * appender writes. It fills the numbered rsykrtcdsN parameters on a Query built from that text.
 */
package com.belnonex.campus.domain.rskrt.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * 利用者カルテHQLAppender列挙クラス
 *
 */
public final class RskrtGenericHQLAppender {

    /**
     * 利用者カルテNoあいまい検索前方一致
     */
    public static final HQLAppender RSYKRTCD_LIKE_FORWARD = new RskrtRsykrtcdLikeForwardHQLAppender();

    /**
     * 利用者カルテNo複数
     */
    public static final HQLAppender RSYKRTCDS_MULTI = new RskrtRsykrtcdsMultiHQLAppender();

    /**
     * 利用者カルテNo開始条件
     */
    public static final HQLAppender RSYKRTCD_FROM = new RskrtRsykrtcdFromHQLAppender();

    /**
     * 利用者カルテNo終了条件
     */
    public static final HQLAppender RSYKRTCD_TO = new RskrtRsykrtcdToHQLAppender();

    /**
     * Default alias that each karte appender also returns from getDefaultEntityName, so the
     * defaults stay the same across all of them.
     */
    protected static final String ENTITY_KARTE = "rskrt";

    /** 最大IN句数 */
    private static final int MAX_IN_SIZE = 1000;

    /**
     * Private so the class is only a holder of constants and static helpers.
     */
    private RskrtGenericHQLAppender() {
    }

    /**
     * andQuery追加
     *
     * @param query HQL用StringBuilderオブジェクト
     * @param request 検索条件リクエスト
     */
    public static final void andAppend(StringBuilder query, Object request) {
        andAppend(query, request, ENTITY_KARTE);
    }

    /**
     * andQuery追加
     *
     * @param query HQL用StringBuilderオブジェクト
     * @param request 検索条件リクエスト
     * @param aliasName エイリアス名
     */
    public static final void andAppend(StringBuilder query, Object request, String aliasName) {

        // Each appender reads its own request property, so adding a new appender to
        // getAllAppenderList makes it take part here.
        for (HQLAppender appender : getAllAppenderList()) {
            appender.andAppend(query, request, aliasName);
        }
    }

    /**
     * 定義済み<code>HQLAppender</code>全件取得
     *
     * @return 定義済み<code>HQLAppender</code>全件
     */
    public static final List<HQLAppender> getAllAppenderList() {

        // A new list is built on every call, so callers may change it without touching the shared
        // appender constants.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
        appenderList.add(RSYKRTCD_LIKE_FORWARD);
        appenderList.add(RSYKRTCDS_MULTI);
        appenderList.add(RSYKRTCD_FROM);
        appenderList.add(RSYKRTCD_TO);

        return appenderList;
    }

    /**
     * 利用者カルテNoの配列nameParamのバインド用メソッド
     * nameParamの数が1000個を超える場合、配列を1000個ずつ区切って設定する
     *
     * @param query
     *            Queryオブジェクト
     * @param request
     *            リクエスト
     */
    public static final void setPropertyRsykrtcds(Query query, Object request) {
        List<String> rsykrtcdList = null;
        // The array property takes priority over rsykrtcdList, in the same way as in the multi
        // appender's getQuery.
        String[] rsykrtcds = (String[]) PropertyUtil.getProperty(request, "rsykrtcds", String[].class, true);
        // Arrays of 1 to 1000 entries leave rsykrtcdList null, so nothing is bound here for them.
        if (rsykrtcds != null && rsykrtcds.length > MAX_IN_SIZE) {
            rsykrtcdList = Arrays.asList(rsykrtcds);
        }
        // Only a null or empty array falls back to the list property.
        if (rsykrtcds == null || rsykrtcds.length == 0) {
            rsykrtcdList = (List) PropertyUtil.getProperty(request, "rsykrtcdList", List.class, true);
        }
        // Binding happens only above 1000 entries, the same threshold at which the multi appender
        // switches to numbered rsykrtcds0, rsykrtcds1, ... parameters.
        if (rsykrtcdList != null && rsykrtcdList.size() > MAX_IN_SIZE) {
            List<List<String>> paramRsykrtcds = ListUtil.split(rsykrtcdList, MAX_IN_SIZE);
            for (int listIndex = 0; listIndex < paramRsykrtcds.size(); listIndex++) {
                query.setParameterList("rsykrtcds" + listIndex, paramRsykrtcds.get(listIndex));
            }
        }
    }
}
