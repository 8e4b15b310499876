/*
 * Defines a fixed set of HQLAppender constants over KStyyh fields and hands them as one list to
 * HQLAppenderUtil, which builds query conditions and binds parameters from a request object. Each
 * constant is built by HQLAppenderCreatorUtil for the kstyyh alias. Most fields get four variants:
 * equal, multi, from and to. sisetucd adds a like variant, rsdetail has only equal and like, and
 * the sstyykid variants go through the KStyyk association instead of a direct kstyyh field. The
 * static methods only delegate. KStyyhDAOImpl.find calls whereAppend to build the query text, then
 * setParameter on the created Query with the same request.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 教室予約履歴情報(kstyyh)用generic HQLAppender群クラス
 */
public final class KStyyhGenericHQLAppender {

    /** CLASSNAME Entityエイリアス */
    public static final String ENTITY_KSTYYH = "kstyyh";

    /** HQLAppender RIREKINO */
    public static final HQLAppender RIREKINO = HQLAppenderCreatorUtil.createEqualAppender("rirekino", ENTITY_KSTYYH);

    /** HQLAppender RIREKINOS */
    public static final HQLAppender RIREKINOS = HQLAppenderCreatorUtil.createMultiAppender("rirekino", ENTITY_KSTYYH);

    /** HQLAppender RIREKINO_FROM */
    public static final HQLAppender RIREKINO_FROM = HQLAppenderCreatorUtil.createFromAppender("rirekino", ENTITY_KSTYYH);

    /** HQLAppender RIREKINO_TO */
    public static final HQLAppender RIREKINO_TO = HQLAppenderCreatorUtil.createToAppender("rirekino", ENTITY_KSTYYH);

    /** HQLAppender SSTYYKDY */
    public static final HQLAppender SSTYYKDY = HQLAppenderCreatorUtil.createEqualAppender("sstyykdy", ENTITY_KSTYYH);

    /** HQLAppender SSTYYKDYS */
    public static final HQLAppender SSTYYKDYS = HQLAppenderCreatorUtil.createMultiAppender("sstyykdy", ENTITY_KSTYYH);

    /** HQLAppender SSTYYKDY_FROM */
    public static final HQLAppender SSTYYKDY_FROM = HQLAppenderCreatorUtil.createFromAppender("sstyykdy", ENTITY_KSTYYH);

    /** HQLAppender SSTYYKDY_TO */
    public static final HQLAppender SSTYYKDY_TO = HQLAppenderCreatorUtil.createToAppender("sstyykdy", ENTITY_KSTYYH);

    /** HQLAppender STIME */
    public static final HQLAppender STIME = HQLAppenderCreatorUtil.createEqualAppender("stime", ENTITY_KSTYYH);

    /** HQLAppender STIMES */
    public static final HQLAppender STIMES = HQLAppenderCreatorUtil.createMultiAppender("stime", ENTITY_KSTYYH);

    /** HQLAppender STIME_FROM */
    public static final HQLAppender STIME_FROM = HQLAppenderCreatorUtil.createFromAppender("stime", ENTITY_KSTYYH);

    /** HQLAppender STIME_TO */
    public static final HQLAppender STIME_TO = HQLAppenderCreatorUtil.createToAppender("stime", ENTITY_KSTYYH);

    /** HQLAppender ETIME */
    public static final HQLAppender ETIME = HQLAppenderCreatorUtil.createEqualAppender("etime", ENTITY_KSTYYH);

    /** HQLAppender ETIMES */
    public static final HQLAppender ETIMES = HQLAppenderCreatorUtil.createMultiAppender("etime", ENTITY_KSTYYH);

    /** HQLAppender ETIME_FROM */
    public static final HQLAppender ETIME_FROM = HQLAppenderCreatorUtil.createFromAppender("etime", ENTITY_KSTYYH);

    /** HQLAppender ETIME_TO */
    public static final HQLAppender ETIME_TO = HQLAppenderCreatorUtil.createToAppender("etime", ENTITY_KSTYYH);

    /** HQLAppender SISETUCD */
    public static final HQLAppender SISETUCD = HQLAppenderCreatorUtil.createEqualAppender("sisetucd", ENTITY_KSTYYH);

    /** HQLAppender SISETUCDS */
    public static final HQLAppender SISETUCDS = HQLAppenderCreatorUtil.createMultiAppender("sisetucd", ENTITY_KSTYYH);

    /** HQLAppender SISETUCD_FROM */
    public static final HQLAppender SISETUCD_FROM = HQLAppenderCreatorUtil.createFromAppender("sisetucd", ENTITY_KSTYYH);

    /** HQLAppender SISETUCD_TO */
    public static final HQLAppender SISETUCD_TO = HQLAppenderCreatorUtil.createToAppender("sisetucd", ENTITY_KSTYYH);

    /** HQLAppender SISETUCD(Like) */
    public static final HQLAppender SISETUCD_LIKE = HQLAppenderCreatorUtil.createLikeAppender("sisetucd", ENTITY_KSTYYH);

    /** HQLAppender SSTYYKID */
    public static final HQLAppender SSTYYKID = HQLAppenderCreatorUtil.createEqualAppender("sstyykid", ENTITY_KSTYYH + ".KStyyk");

    /** HQLAppender SSTYYKIDS */
    public static final HQLAppender SSTYYKIDS = HQLAppenderCreatorUtil.createMultiAppender("sstyykid", ENTITY_KSTYYH + ".KStyyk");

    /** HQLAppender SSTYYKID_FROM */
    public static final HQLAppender SSTYYKID_FROM = HQLAppenderCreatorUtil.createFromAppender("sstyykid", ENTITY_KSTYYH + ".KStyyk");

    /** HQLAppender SSTYYKID_TO */
    public static final HQLAppender SSTYYKID_TO = HQLAppenderCreatorUtil.createToAppender("sstyykid", ENTITY_KSTYYH + ".KStyyk");

    /** HQLAppender STYKJTKN */
    public static final HQLAppender STYKJTKN = HQLAppenderCreatorUtil.createEqualAppender("stykjtkn", ENTITY_KSTYYH);

    /** HQLAppender STYKJTKNS */
    public static final HQLAppender STYKJTKNS = HQLAppenderCreatorUtil.createMultiAppender("stykjtkn", ENTITY_KSTYYH);

    /** HQLAppender STYKJTKN_FROM */
    public static final HQLAppender STYKJTKN_FROM = HQLAppenderCreatorUtil.createFromAppender("stykjtkn", ENTITY_KSTYYH);

    /** HQLAppender STYKJTKN_TO */
    public static final HQLAppender STYKJTKN_TO = HQLAppenderCreatorUtil.createToAppender("stykjtkn", ENTITY_KSTYYH);

    /** HQLAppender RSVSYUCD */
    public static final HQLAppender RSVSYUCD = HQLAppenderCreatorUtil.createEqualAppender("rsvsyucd", ENTITY_KSTYYH);

    /** HQLAppender RSVSYUCDS */
    public static final HQLAppender RSVSYUCDS = HQLAppenderCreatorUtil.createMultiAppender("rsvsyucd", ENTITY_KSTYYH);

    /** HQLAppender RSVSYUCD_FROM */
    public static final HQLAppender RSVSYUCD_FROM = HQLAppenderCreatorUtil.createFromAppender("rsvsyucd", ENTITY_KSTYYH);

    /** HQLAppender RSVSYUCD_TO */
    public static final HQLAppender RSVSYUCD_TO = HQLAppenderCreatorUtil.createToAppender("rsvsyucd", ENTITY_KSTYYH);

    /** HQLAppender RSDETAIL */
    public static final HQLAppender RSDETAIL = HQLAppenderCreatorUtil.createEqualAppender("rsdetail", ENTITY_KSTYYH);

    /** HQLAppender RSDETAIL(Like) */
    public static final HQLAppender RSDETAIL_LIKE = HQLAppenderCreatorUtil.createLikeAppender("rsdetail", ENTITY_KSTYYH);


    /**
     * コンストラクタ
     */
    private KStyyhGenericHQLAppender() {
        // Nop
    }

    /**
     * 渡されたリクエストをもとに条件文に付加するメソッド。<br>
     * @param query HQL条件文
     * @param request Request
     */
    public static final void andAppend(StringBuilder query, Object request) {
        // The appender list is rebuilt on this call, but it holds the same constants in the same
        // order that setParameter later receives, so conditions and bindings come from one
        // definition.
        HQLAppenderUtil.andAppend(query, request, getAllAppenderList());
    }

    /**
     * 渡されたリクエストをもとに条件文に付加するメソッド。<br>
     * 任意のエイリアス名を使用したい場合に用いる。
     * @param query HQL条件文
     * @param request Request
     * @param aliasName エイリアス名
     */
    public static final void andAppend(StringBuilder query, Object request, String aliasName) {
        // The caller's alias goes to HQLAppenderUtil together with the full appender list, so a
        // query that names the entity differently can still be filtered by the same fields.
        HQLAppenderUtil.andAppend(query, request, aliasName, getAllAppenderList());
    }

    /**
     * 渡されたリクエストをもとに条件文に付加するメソッド。<br>
     * @param query HQL条件文
     * @param request Request
     */
    public static final void whereAppend(StringBuilder query, Object request) {
        // KStyyhDAOImpl.find calls this right after appending the from item, before any where
        // clause exists. Pair it with setParameter on the resulting Query, using the same request.
        HQLAppenderUtil.whereAppend(query, request, getAllAppenderList());
    }

    /**
     * 渡されたリクエストをもとに条件文に付加するメソッド。<br>
     * 任意のエイリアス名を使用したい場合に用いる。
     * @param query HQL条件文
     * @param request Request
     * @param aliasName エイリアス名
     */
    public static final void whereAppend(StringBuilder query, Object request, String aliasName) {
        // Same appender list as the default whereAppend; only the extra alias is passed through.
        HQLAppenderUtil.whereAppend(query, request, aliasName, getAllAppenderList());
    }

    /**
     * 渡されたリクエストをもとにクエリにパラメータを設定するメソッド。<br>
     * @param query クエリ
     * @param request Request
     */
    public static final void setParameter(Query query, Object request) {
        // Uses the same appender list as the append methods, so the query passed here should come
        // from HQL built with that list and the same request, as KStyyhDAOImpl.find does.
        HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
    }

    /**
     * すべてのフィールドに対応するAppenderのリストを取得する。
     * @return すべてのフィールドに対応するAppenderのリスト
     */
    private static final List<HQLAppender> getAllAppenderList() {
        // A new list is created on every call, so no caller shares or mutates one instance. It
        // holds 4 appenders each for rirekino, sstyykdy, stime, etime, sstyykid, stykjtkn and
        // rsvsyucd, 5 for sisetucd and 2 for rsdetail, giving 35 in all. find triggers this twice,
        // once for the text and once for the binding.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

        // rirekino
        appenderList.add(RIREKINO);
        appenderList.add(RIREKINOS);
        appenderList.add(RIREKINO_FROM);
        appenderList.add(RIREKINO_TO);

        // 使用日
        appenderList.add(SSTYYKDY);
        appenderList.add(SSTYYKDYS);
        appenderList.add(SSTYYKDY_FROM);
        appenderList.add(SSTYYKDY_TO);

        // 開始時刻
        appenderList.add(STIME);
        appenderList.add(STIMES);
        appenderList.add(STIME_FROM);
        appenderList.add(STIME_TO);

        // 終了時刻
        appenderList.add(ETIME);
        appenderList.add(ETIMES);
        appenderList.add(ETIME_FROM);
        appenderList.add(ETIME_TO);

        // 施設コード
        appenderList.add(SISETUCD);
        appenderList.add(SISETUCDS);
        appenderList.add(SISETUCD_FROM);
        appenderList.add(SISETUCD_TO);
        // The like variant comes last in the sisetucd group, after the equal, multi and range
        // appenders.
        appenderList.add(SISETUCD_LIKE);

        // sstyykid
        appenderList.add(SSTYYKID);
        // This group uses the kstyyh.KStyyk path, so an sstyykid condition compares against the
        // associated entity's property. findListBySstyykid writes the same path by hand.
        appenderList.add(SSTYYKIDS);
        appenderList.add(SSTYYKID_FROM);
        appenderList.add(SSTYYKID_TO);

        // stykjtkn
        appenderList.add(STYKJTKN);
        appenderList.add(STYKJTKNS);
        appenderList.add(STYKJTKN_FROM);
        appenderList.add(STYKJTKN_TO);

        // rsvsyucd
        appenderList.add(RSVSYUCD);
        appenderList.add(RSVSYUCDS);
        appenderList.add(RSVSYUCD_FROM);
        appenderList.add(RSVSYUCD_TO);

        // rsdetail
        appenderList.add(RSDETAIL);
        // rsdetail has no multi or range variants, so this list offers only exact and like matches
        // on it.
        appenderList.add(RSDETAIL_LIKE);

        // Any new appender constant must also be added above. A constant left out of this list is
        // not used by andAppend, whereAppend or setParameter.
        return appenderList;
    }

}
