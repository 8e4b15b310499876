/*
 * Collects the staff search condition appenders as shared constants and applies them to an HQL
 * builder in one fixed order, then passes the same builder, request and alias to
 * ExtendGenericHQLAppender. Every appender here defaults to the entity alias kyosy. Callers build
 * the query text with andAppend first, then call setPropertyStaffNos on the created Hibernate
 * Query. That call binds the staffNos0, staffNos1 ... list parameters that
 * KyosyStaffNosMultiHQLAppender writes when more than 1000 staff numbers are given.
 */
package com.belnonex.campus.domain.kyosy.common.dao.impl;

import com.belnonex.campus.domain.extnd.dao.impl.ExtendGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * 検索条件付加共用クラス
 * 
 *
 */
public final class KyosyGenericHQLAppender {

    /** 職員番号(前方一致) */
    public static final HQLAppender STAFFNO_LIKE_FORWARD = new KyosyStaffNoLikeForwardHQLAppender();

    /** 職員番号群 */
    public static final HQLAppender STAFFNOS_MULTI = new KyosyStaffNosMultiHQLAppender();

    /** 職員番号(開始) */
    public static final HQLAppender STAFFNO_FROM = new KyosyStaffNoFromHQLAppender();

    /** 職員番号(終了) */
    public static final HQLAppender STAFFNO_TO = new KyosyStaffNoToHQLAppender();

    /** 氏名群 */
    public static final HQLAppender KYOSY_SHIMEI_MULTI = new KyosyShimeiMultiHQLAppender();

    /** 職員群 */
    public static final HQLAppender KYOSYOKNS_MULTI = new KyosyKyosyoknMultiHQLAppender();

    /** 今現在の所属 */
    public static final HQLAppender SYOZK = new KyosySyozkHQLAppender();

    /** 常勤区分 */
    public static final HQLAppender JYOKINKN = new KyosyJyokinknHQLAppender();

    /** 主務課CD */
    public static final HQLAppender KSYAKCD = new KyosyKsyakcdHQLAppender();

    /** 身分コード */
    public static final HQLAppender MIBUNCD = new KyosyMibunCdHQLAppender();

    /** 専分CD */
    public static final HQLAppender SENBUNCD = new KyosySenbuncdHQLAppender();

    /** 修学CD */
    public static final HQLAppender SYUGAKCD = new KyosySyugakcdHQLAppender();

    /** SYOBSYCD */
    public static final HQLAppender SYOBSYCD = new KyosySyobsycdHQLAppender();

    /** 退職フラグ */
    public static final HQLAppender TAISYFLG = new KyosyTaisyflgHQLAppender();

    /** エンティティ名 */
    protected static final String ENTITY_KYOSY = "kyosy";

    /**
     * Chunk size for staff number IN lists; it must equal the limit in
     * KyosyStaffNosMultiHQLAppender, or the bound staffNos0... names will not match those written
     * into the query.
     */
    private static final int MAX_IN_SIZE = 1000;

    private KyosyGenericHQLAppender() {

    }

    /**
     * HQL条件追加
     * 
     * @param query 検索対象
     * @param request リクエスト
     */
    public static final void andAppend(final StringBuilder query, final Object request) {
        // Uses kyosy, the default entity name of every appender listed here, as the alias.
        andAppend(query, request, ENTITY_KYOSY);
    }

    /**
     * HQL条件追加
     * 
     * @param query 検索対象
     * @param request リクエスト
     * @param aliasName エイリアス
     */
    public static final void andAppend(final StringBuilder query, final Object request, final String aliasName) {
        // The list order fixes the order of the conditions in the HQL, and the extension
        // conditions always come after them.
        for (HQLAppender appender : getAllAppenderList()) {
            appender.andAppend(query, request, aliasName);
        }
        ExtendGenericHQLAppender.andAppend(query, request, aliasName);
    }

    /**
     * 
     * 全条件付加クラス一覧取得
     *
     * @return appenderList
     */
    public static final List<HQLAppender> getAllAppenderList() {
        // A new list is built on each call, so a caller may change it without affecting later
        // calls.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
        appenderList.add(STAFFNO_LIKE_FORWARD);
        appenderList.add(STAFFNOS_MULTI);
        appenderList.add(STAFFNO_FROM);
        appenderList.add(STAFFNO_TO);
        appenderList.add(KYOSY_SHIMEI_MULTI);
        appenderList.add(KYOSYOKNS_MULTI);
        appenderList.add(SYOZK);
        appenderList.add(JYOKINKN);
        appenderList.add(KSYAKCD);
        appenderList.add(MIBUNCD);
        appenderList.add(SENBUNCD);
        appenderList.add(SYUGAKCD);
        appenderList.add(SYOBSYCD);
        appenderList.add(TAISYFLG);
        return appenderList;
    }


    /**
     * パラメータ設定（職員番号群）
     * @param query クエリ
     * @param request リクエスト
     */
    public static final void setPropertyStaffNos(final Query query, final Object request) {
        List<String> staffNoList = null;

        // The staffNos array wins; staffNoList is read only when the array is null or empty, as in
        // the appender.
        String[] staffNos = PropertyUtil.getProperty(request, "staffNos", String[].class, true);
        if (staffNos != null && staffNos.length > MAX_IN_SIZE) {
            staffNoList = Arrays.asList(staffNos);
        }

        if (staffNos == null || staffNos.length == 0) {
            staffNoList = PropertyUtil.getProperty(request, "staffNoList", List.class, true);
        }

        // With 1000 or fewer entries nothing is bound here. For 2500 numbers the chunks are bound
        // as staffNos0 to staffNos2, the names getSplitStaffNosQuery writes for that size; the
        // staffNoList path uses the same staffNos prefix.
        if (staffNoList != null && staffNoList.size() > MAX_IN_SIZE) {
            List<List<String>> paramStaffNos = ListUtil.split(staffNoList, MAX_IN_SIZE);
            for (int listIndex = 0; listIndex < paramStaffNos.size(); listIndex++) {
                query.setParameterList("staffNos" + listIndex, paramStaffNos.get(listIndex));
            }
        }
    }
}
