/*
 * Collects eight curriculum search appenders and applies them in a fixed order to one HQL builder
 * under a single entity alias. They cover code prefix, several exact codes, the code range, the
 * name across four columns, year From and To, and affiliation. The first four are the same kinds
 * as in CrclmCrclumcdGenericHQLAppender but are separate instances. The constants are shared by
 * all callers, and the private constructor prevents instantiation.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * コントローラーからHQLに条件追加するための{@link HQLAppender}セット<br/>
 * カリキュラム:カリキュラムコード ， カリキュラム名称 , カリキュラム年度
 */
public final class CrclmGenericHQLAppender {

    /** カリキュラムコード（前方一致） */
    public static final HQLAppender CRCLUMCD_LIKE_FORWARD = new CrclmCrclumcdLikeForwardHQLAppender();

    /** カリキュラムコード(複数を完全一致) */
    public static final HQLAppender CRCLUMCDS_MULTI = new CrclmCrclumcdsMultiHQLAppender();

    /** カリキュラムコード(From) */
    public static final HQLAppender CRCLUMCD_FROM = new CrclmCrclumcdFromHQLAppender();

    /** カリキュラムコード(To) */
    public static final HQLAppender CRCLUMCD_TO = new CrclmCrclumcdToHQLAppender();

    /** カリキュラム名称(複数を前方一致) */
    public static final HQLAppender CRCNAM_MULTI = new CrclmCrcnamMultiHQLAppender();

    /** カリキュラム年度(From) */
    public static final HQLAppender CRCNEN_FROM = new CrclmCrcnenFromHQLAppender();

    /** カリキュラム年度(To) */
    public static final HQLAppender CRCNEN_TO = new CrclmCrcnenToHQLAppender();

    /** カリキュラム所属コード */
    public static final HQLAppender SYOZK = new CrclmSyozkHQLAppender();

    /** エンティティクラス名（仕様書条件項目：カリキュラム） */
    protected static final String ENTITY_CRCLM = "crclm";

    /**
     * インスタンス化を抑止するprivate Constructor
     */
    private CrclmGenericHQLAppender() {
        // nop
    }

    /**
     * カリキュラム.エンティティ名のカリキュラムの各条件のHQLを自動的に付加する
     *
     * @param query HQL格納StringBuilder
     * @param request リクエストデータ
     */
    public static final void andAppend(StringBuilder query, Object request) {
        // Uses the alias crclm, which is the same default every appender in this set returns.
        andAppend(query, request, ENTITY_CRCLM);
    }

    /**
     * 指定のエンティティを指す条件を自動的に設定する
     *
     * @param query 生成済HQL格納StringBuilder
     * @param request リクエストデータ
     * @param crclmEntityName 設定対象のエンティティ名
     */
    public static final void andAppend(StringBuilder query, Object request, String crclmEntityName) {

        // Built on each call, so the list order decides where each fragment lands in query.
        List<HQLAppender> list = getAllAppenderList();
        for (HQLAppender appender : list) {
            // Each appender receives the same builder, request and alias, so their fragments
            // accumulate in query one after another.
            appender.andAppend(query, request, crclmEntityName);
        }
    }

    /**
     * このクラスが利用可能なappenderのリストを取得
     *
     * @return HQLAppenderのリスト
     */
    public static final List<HQLAppender> getAllAppenderList() {

        // A new mutable list on each call, so changing it affects neither the shared appenders nor
        // later calls.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

        // カリキュラムコード（前方一致）
        appenderList.add(CRCLUMCD_LIKE_FORWARD);
        // カリキュラムコード（複数）
        appenderList.add(CRCLUMCDS_MULTI);
        // カリキュラムコード(From)
        appenderList.add(CRCLUMCD_FROM);
        // カリキュラムコード(To)
        appenderList.add(CRCLUMCD_TO);
        // カリキュラム名称（複数を前方一致）
        appenderList.add(CRCNAM_MULTI);
        // カリキュラム年度(From)
        appenderList.add(CRCNEN_FROM);
        // カリキュラム年度(To)
        appenderList.add(CRCNEN_TO);
        // カリキュラム所属コード
        appenderList.add(SYOZK);

        // The resulting order is code prefix, code list, code From, code To, name, year From, year
        // To, then affiliation.
        return appenderList;
    }
}
