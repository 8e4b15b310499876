/*
 * Groups six classroom condition appenders as shared constants so search modules can apply them
 * all in one call. andAppend runs each appender against the same query builder, request and alias,
 * in the order given by getAllAppenderList, and uses "kyost" as the alias when none is given.
 * setPropertyKyositcds binds the parameters for the split IN clause that the multi-code appender
 * builds. When more than 1000 codes are given, it binds them as numbered lists kyositcds0,
 * kyositcds1 and so on, matching the names that appender writes into the HQL.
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
 * 教室（汎用HQLを処理するクライアント向け）です。各モジュールで処理を共通化するためのクラスです。
 */
public final class KyostGenericHQLAppender {

    /** 教室識別コード前方一致       */
    public static final HQLAppender KYOSITCD_LIKE_FORWARD = new KyostKyositcdLikeForwardHQLAppender();

    /** 教室識別コード（複数）       */
    public static final HQLAppender KYOSITCDS_MULTI = new KyostKyositcdsMultiHQLAppender();

    /** 教室識別コード（from）       */
    public static final HQLAppender KYOSITCD_FROM = new KyostKyositcdFromHQLAppender();

    /** 教室識別コード（to）       */
    public static final HQLAppender KYOSITCD_TO = new KyostKyositcdToHQLAppender();

    /** 教室名（複数対応）       */
    public static final HQLAppender KSTNAM_MULTI = new KyostKstnamMultiHQLAppender();

    /** 校舎コード       */
    public static final HQLAppender CAMPUSCD = new KyostCampuscdHQLAppender();

    /** 教室のエンティティ名       */
    protected static final String ENTITY_KYOST = "kyost";

    /** 最大_In_Size */
    private static final int MAX_IN_SIZE = 1000;

    /** コンストラクタ */
    private KyostGenericHQLAppender() {
    }

    /**
     * クエリに追加します。エンティティ名は教室「kyost」を使用します。
     *
     * @param query クエリー
     * @param request 検索条件
     */
    public static final void andAppend(final StringBuilder query, final Object request) {
        // Supplies ENTITY_KYOST so callers whose query aliases the classroom entity as "kyost"
        // need not pass it.
        andAppend(query, request, ENTITY_KYOST);
    }

    /**
     * クエリに追加します。
     *
     * @param query クエリー
     * @param request 検索条件
     * @param aliasName エンティティ名
     */
    public static final void andAppend(final StringBuilder query, final Object request, final String aliasName) {
        // Each appender receives the same builder in turn, so conditions are appended in list
        // order and those with nothing to add are left to the appender's own andAppend.
        for (HQLAppender appender : getAllAppenderList()) {
            appender.andAppend(query, request, aliasName);
        }
    }

    /**
     * このクラスが保有するHQLAppenderの全てを取得します。
     *
     * @return このクラスが保有するHQLAppenderの全て
     */
    public static final List<HQLAppender> getAllAppenderList() {
        // A new list is built on each call, so a caller that changes the returned list does not
        // affect later calls.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

        appenderList.add(KYOSITCD_LIKE_FORWARD);
        appenderList.add(KYOSITCDS_MULTI);
        appenderList.add(KYOSITCD_FROM);
        appenderList.add(KYOSITCD_TO);
        appenderList.add(KSTNAM_MULTI);
        appenderList.add(CAMPUSCD);

        return appenderList;
    }

    /**
     * 教室識別コード（複数）の条件セット。
     *
     * @param query query
     * @param request リクエスト
     */
    public static final void setPropertyKyositcds(final Query query, final Object request) {
        // 配列のサイズが最大サイズを超える場合は、リスト分割する
        List<String> kyositcdList = null;
        // 教室識別コード
        String[] kyositcds = (String[]) PropertyUtil.getProperty(request, "kyositcds", String[].class, true);
        // An array with more than 1000 entries becomes the list to split. An array of 1 to 1000
        // entries leaves kyositcdList null, so nothing is bound here, and when the array is null
        // or empty the "kyositcdList" property is read instead, the same priority the appender
        // uses.
        if (kyositcds != null && kyositcds.length > MAX_IN_SIZE) {
            // 配列⇒リスト化
            kyositcdList = Arrays.asList(kyositcds);

        }

        // 配列の指定がないときはリストを使用
        if (kyositcds == null || kyositcds.length == 0) {
            // 教室識別コードリスト
            kyositcdList = (List<String>) PropertyUtil.getProperty(request, "kyositcdList", List.class, true);
        }

        // リスト分割・処理
        if (kyositcdList != null && kyositcdList.size() > MAX_IN_SIZE) {
            // リスト分割
            List<List<String>> paramKyositcds = ListUtil.split(kyositcdList, MAX_IN_SIZE);

            // リストセット
            for (int listIndex = 0; listIndex < paramKyositcds.size(); listIndex++) {
                // The names must equal those from getSplitKyositcdsQuery; for 2500 codes the HQL
                // holds kyositcds0 to kyositcds2, so the split must yield three chunks of at most
                // 1000. The "kyositcds" prefix is used even when the codes came from kyositcdList.
                query.setParameterList("kyositcds" + listIndex, paramKyositcds.get(listIndex));
            }
        }
    }
}
