/*
 * Supplies a fixed set of HQL condition builders for the kjgyhs entity and lets callers apply all
 * of them to a query in one call. Each property gets builders from HQLAppenderCreatorUtil. Most
 * get equal, multi-value, from and to variants, the text properties get equal and LIKE, and
 * kougicd gets all five. The public methods never read the request themselves: they pass it, with
 * the full builder list, to HQLAppenderUtil. A caller first extends the HQL text with whereAppend
 * or andAppend, creates the Query from that text, and then calls setParameter with the same
 * request so the values for that text are bound.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 【汎用】時間割履歴テーブル用のHQL条件追記クラス
 */
public final class KJgyhsGenericHQLAppender {

    /**
     * エンティティ名
     */
    public static final String ENTITY_KJGYHS = "kjgyhs";
    
    /**
     * 履歴NO
     */
    public static final HQLAppender RIREKINO = HQLAppenderCreatorUtil
        .createEqualAppender("rirekino", ENTITY_KJGYHS);
    
    /**
     * 履歴NO（複数項目用）
     */
    public static final HQLAppender RIREKINOS = HQLAppenderCreatorUtil
        .createMultiAppender("rirekino", ENTITY_KJGYHS);
    
    /**
     * 履歴NO
     */
    public static final HQLAppender RIREKINO_FROM = HQLAppenderCreatorUtil
        .createFromAppender("rirekino", ENTITY_KJGYHS);
        
    /**
     * 履歴NO
     */
    public static final HQLAppender RIREKINO_TO = HQLAppenderCreatorUtil
        .createToAppender("rirekino", ENTITY_KJGYHS);
    
    /**
     * 履歴年度
     */
    public static final HQLAppender RISYUNEN = HQLAppenderCreatorUtil
        .createEqualAppender("risyunen", ENTITY_KJGYHS);
    
    /**
     * 履歴年度（複数項目用）
     */
    public static final HQLAppender RISYUNENS = HQLAppenderCreatorUtil
        .createMultiAppender("risyunen", ENTITY_KJGYHS);
    
    /**
     * 履歴年度
     */
    public static final HQLAppender RISYUNEN_FROM = HQLAppenderCreatorUtil
        .createFromAppender("risyunen", ENTITY_KJGYHS);
        
    /**
     * 履歴年度
     */
    public static final HQLAppender RISYUNEN_TO = HQLAppenderCreatorUtil
        .createToAppender("risyunen", ENTITY_KJGYHS);
    
    /**
     * セメスター区分
     */
    public static final HQLAppender SEMEKIKN = HQLAppenderCreatorUtil
        .createEqualAppender("semekikn", ENTITY_KJGYHS);
    
    /**
     * セメスター区分（複数項目用）
     */
    public static final HQLAppender SEMEKIKNS = HQLAppenderCreatorUtil
        .createMultiAppender("semekikn", ENTITY_KJGYHS);
    
    /**
     * セメスター区分
     */
    public static final HQLAppender SEMEKIKN_FROM = HQLAppenderCreatorUtil
        .createFromAppender("semekikn", ENTITY_KJGYHS);
        
    /**
     * セメスター区分
     */
    public static final HQLAppender SEMEKIKN_TO = HQLAppenderCreatorUtil
        .createToAppender("semekikn", ENTITY_KJGYHS);
    
    /**
     * 講義コード
     */
    public static final HQLAppender KOUGICD = HQLAppenderCreatorUtil
        .createEqualAppender("kougicd", ENTITY_KJGYHS);
    
    /**
     * 講義コード（複数項目用）
     */
    public static final HQLAppender KOUGICDS = HQLAppenderCreatorUtil
        .createMultiAppender("kougicd", ENTITY_KJGYHS);
    
    /**
     * 講義コード
     */
    public static final HQLAppender KOUGICD_FROM = HQLAppenderCreatorUtil
        .createFromAppender("kougicd", ENTITY_KJGYHS);
        
    /**
     * 講義コード
     */
    public static final HQLAppender KOUGICD_TO = HQLAppenderCreatorUtil
        .createToAppender("kougicd", ENTITY_KJGYHS);
        
    /**
     * 講義コード
     */
    public static final HQLAppender KOUGICD_LIKE = HQLAppenderCreatorUtil
        .createLikeAppender("kougicd", ENTITY_KJGYHS);
    
    /**
     * 時間NO
     */
    public static final HQLAppender JIKAN_NO = HQLAppenderCreatorUtil
        .createEqualAppender("jikanNo", ENTITY_KJGYHS);
    
    /**
     * 時間NO（複数項目用）
     */
    public static final HQLAppender JIKAN_NOS = HQLAppenderCreatorUtil
        .createMultiAppender("jikanNo", ENTITY_KJGYHS);
    
    /**
     * 時間NO
     */
    public static final HQLAppender JIKAN_NO_FROM = HQLAppenderCreatorUtil
        .createFromAppender("jikanNo", ENTITY_KJGYHS);
        
    /**
     * 時間NO
     */
    public static final HQLAppender JIKAN_NO_TO = HQLAppenderCreatorUtil
        .createToAppender("jikanNo", ENTITY_KJGYHS);
    
    /**
     * 授業NO
     */
    public static final HQLAppender JYGYO_NO = HQLAppenderCreatorUtil
        .createEqualAppender("jygyoNo", ENTITY_KJGYHS);
    
    /**
     * 授業NO（複数項目用）
     */
    public static final HQLAppender JYGYO_NOS = HQLAppenderCreatorUtil
        .createMultiAppender("jygyoNo", ENTITY_KJGYHS);
    
    /**
     * 授業NO
     */
    public static final HQLAppender JYGYO_NO_FROM = HQLAppenderCreatorUtil
        .createFromAppender("jygyoNo", ENTITY_KJGYHS);
        
    /**
     * 授業NO
     */
    public static final HQLAppender JYGYO_NO_TO = HQLAppenderCreatorUtil
        .createToAppender("jygyoNo", ENTITY_KJGYHS);
    
    /**
     * 授業時間
     */
    public static final HQLAppender JGYJTIKN = HQLAppenderCreatorUtil
        .createEqualAppender("jgyjtikn", ENTITY_KJGYHS);
    
    /**
     * 授業時間（複数項目用）
     */
    public static final HQLAppender JGYJTIKNS = HQLAppenderCreatorUtil
        .createMultiAppender("jgyjtikn", ENTITY_KJGYHS);
    
    /**
     * 授業時間
     */
    public static final HQLAppender JGYJTIKN_FROM = HQLAppenderCreatorUtil
        .createFromAppender("jgyjtikn", ENTITY_KJGYHS);
        
    /**
     * 授業時間
     */
    public static final HQLAppender JGYJTIKN_TO = HQLAppenderCreatorUtil
        .createToAppender("jgyjtikn", ENTITY_KJGYHS);
    
    /**
     * 講義室時間区分ID
     */
    public static final HQLAppender SSTYYKID = HQLAppenderCreatorUtil
        .createEqualAppender("sstyykid", ENTITY_KJGYHS);
    
    /**
     * 講義室時間区分ID（複数項目用）
     */
    public static final HQLAppender SSTYYKIDS = HQLAppenderCreatorUtil
        .createMultiAppender("sstyykid", ENTITY_KJGYHS);
    
    /**
     * 講義室時間区分ID
     */
    public static final HQLAppender SSTYYKID_FROM = HQLAppenderCreatorUtil
        .createFromAppender("sstyykid", ENTITY_KJGYHS);
        
    /**
     * 講義室時間区分ID
     */
    public static final HQLAppender SSTYYKID_TO = HQLAppenderCreatorUtil
        .createToAppender("sstyykid", ENTITY_KJGYHS);
    
    /**
     * 略称区分NO
     */
    public static final HQLAppender RYUSYAKN = HQLAppenderCreatorUtil
        .createEqualAppender("ryusyakn", ENTITY_KJGYHS);
    
    /**
     * 略称区分NO（複数項目用）
     */
    public static final HQLAppender RYUSYAKNS = HQLAppenderCreatorUtil
        .createMultiAppender("ryusyakn", ENTITY_KJGYHS);
    
    /**
     * 略称区分NO
     */
    public static final HQLAppender RYUSYAKN_FROM = HQLAppenderCreatorUtil
        .createFromAppender("ryusyakn", ENTITY_KJGYHS);
        
    /**
     * 略称区分NO
     */
    public static final HQLAppender RYUSYAKN_TO = HQLAppenderCreatorUtil
        .createToAppender("ryusyakn", ENTITY_KJGYHS);
    
    /**
     * 利用ID
     */
    public static final HQLAppender RIYOU_ID = HQLAppenderCreatorUtil
        .createEqualAppender("riyouId", ENTITY_KJGYHS);
    
    /**
     * 利用ID（複数項目用）
     */
    public static final HQLAppender RIYOU_IDS = HQLAppenderCreatorUtil
        .createMultiAppender("riyouId", ENTITY_KJGYHS);
    
    /**
     * 利用ID
     */
    public static final HQLAppender RIYOU_ID_FROM = HQLAppenderCreatorUtil
        .createFromAppender("riyouId", ENTITY_KJGYHS);
        
    /**
     * 利用ID
     */
    public static final HQLAppender RIYOU_ID_TO = HQLAppenderCreatorUtil
        .createToAppender("riyouId", ENTITY_KJGYHS);
    
    /**
     * 氏名
     */
    public static final HQLAppender SHIMEI_C = HQLAppenderCreatorUtil
        .createEqualAppender("shimeiC", ENTITY_KJGYHS);
    
    /**
     * 氏名
     */
    public static final HQLAppender SHIMEI_C_LIKE = HQLAppenderCreatorUtil
        .createLikeAppender("shimeiC", ENTITY_KJGYHS);
    
    /**
     * 電話NO
     */
    public static final HQLAppender PHONE_NO = HQLAppenderCreatorUtil
        .createEqualAppender("phoneNo", ENTITY_KJGYHS);
    
    /**
     * 電話NO
     */
    public static final HQLAppender PHONE_NO_LIKE = HQLAppenderCreatorUtil
        .createLikeAppender("phoneNo", ENTITY_KJGYHS);
    
    /**
     * メールアドレス
     */
    public static final HQLAppender MAIL_ADD = HQLAppenderCreatorUtil
        .createEqualAppender("mailAdd", ENTITY_KJGYHS);
    
    /**
     * メールアドレス
     */
    public static final HQLAppender MAIL_ADD_LIKE = HQLAppenderCreatorUtil
        .createLikeAppender("mailAdd", ENTITY_KJGYHS);
    
    /**
     * スケジュールコード
     */
    public static final HQLAppender RSVSYUCD = HQLAppenderCreatorUtil
        .createEqualAppender("rsvsyucd", ENTITY_KJGYHS);
    
    /**
     * スケジュールコード（複数項目用）
     */
    public static final HQLAppender RSVSYUCDS = HQLAppenderCreatorUtil
        .createMultiAppender("rsvsyucd", ENTITY_KJGYHS);
    
    /**
     * スケジュールコード
     */
    public static final HQLAppender RSVSYUCD_FROM = HQLAppenderCreatorUtil
        .createFromAppender("rsvsyucd", ENTITY_KJGYHS);
        
    /**
     * スケジュールコード
     */
    public static final HQLAppender RSVSYUCD_TO = HQLAppenderCreatorUtil
        .createToAppender("rsvsyucd", ENTITY_KJGYHS);
    
    /**
     * 予約詳細テキスト
     */
    public static final HQLAppender RSDETAIL = HQLAppenderCreatorUtil
        .createEqualAppender("rsdetail", ENTITY_KJGYHS);
    
    /**
     * 予約詳細テキスト
     */
    public static final HQLAppender RSDETAIL_LIKE = HQLAppenderCreatorUtil
        .createLikeAppender("rsdetail", ENTITY_KJGYHS);
    
    /**
     * 備考テキスト
     */
    public static final HQLAppender BIKOUTXT = HQLAppenderCreatorUtil
        .createEqualAppender("bikoutxt", ENTITY_KJGYHS);
    
    /**
     * 備考テキスト
     */
    public static final HQLAppender BIKOUTXT_LIKE = HQLAppenderCreatorUtil
        .createLikeAppender("bikoutxt", ENTITY_KJGYHS);
    
    /**
     * 申込区分
     */
    public static final HQLAppender SINSYUKN = HQLAppenderCreatorUtil
        .createEqualAppender("sinsyukn", ENTITY_KJGYHS);
    
    /**
     * 申込区分（複数項目用）
     */
    public static final HQLAppender SINSYUKNS = HQLAppenderCreatorUtil
        .createMultiAppender("sinsyukn", ENTITY_KJGYHS);
    
    /**
     * 申込区分
     */
    public static final HQLAppender SINSYUKN_FROM = HQLAppenderCreatorUtil
        .createFromAppender("sinsyukn", ENTITY_KJGYHS);
        
    /**
     * 申込区分
     */
    public static final HQLAppender SINSYUKN_TO = HQLAppenderCreatorUtil
        .createToAppender("sinsyukn", ENTITY_KJGYHS);
    
    /**
     * 申請状態区分ID
     */
    public static final HQLAppender SINSSYID = HQLAppenderCreatorUtil
        .createEqualAppender("sinssyid", ENTITY_KJGYHS);
    
    /**
     * 申請状態区分ID（複数項目用）
     */
    public static final HQLAppender SINSSYIDS = HQLAppenderCreatorUtil
        .createMultiAppender("sinssyid", ENTITY_KJGYHS);
    
    /**
     * 申請状態区分ID
     */
    public static final HQLAppender SINSSYID_FROM = HQLAppenderCreatorUtil
        .createFromAppender("sinssyid", ENTITY_KJGYHS);
        
    /**
     * 申請状態区分ID
     */
    public static final HQLAppender SINSSYID_TO = HQLAppenderCreatorUtil
        .createToAppender("sinssyid", ENTITY_KJGYHS);
    
    /**
     * 備考
     */
    public static final HQLAppender REMARK = HQLAppenderCreatorUtil
        .createEqualAppender("remark", ENTITY_KJGYHS);
    
    /**
     * 備考
     */
    public static final HQLAppender REMARK_LIKE = HQLAppenderCreatorUtil
        .createLikeAppender("remark", ENTITY_KJGYHS);
    
    /**
     * 講座グループ
     */
    public static final HQLAppender KOHENGRP = HQLAppenderCreatorUtil
        .createEqualAppender("kohengrp", ENTITY_KJGYHS);
    
    /**
     * 講座グループ（複数項目用）
     */
    public static final HQLAppender KOHENGRPS = HQLAppenderCreatorUtil
        .createMultiAppender("kohengrp", ENTITY_KJGYHS);
    
    /**
     * 講座グループ
     */
    public static final HQLAppender KOHENGRP_FROM = HQLAppenderCreatorUtil
        .createFromAppender("kohengrp", ENTITY_KJGYHS);
        
    /**
     * 講座グループ
     */
    public static final HQLAppender KOHENGRP_TO = HQLAppenderCreatorUtil
        .createToAppender("kohengrp", ENTITY_KJGYHS);
    
    /**
     * コンストラクタ
     */
    private KJgyhsGenericHQLAppender() {
    }

    /**
     * 【汎用】where句以下のHQL文追記。
     * 
     * @param query HQL文
     * @param request KJgyhsへのInstance
     */
    public static final void andAppend(StringBuilder query,
        Object request) {

        // Delegates to HQLAppenderUtil.andAppend with a newly built list of every builder. The
        // request is passed through untouched, so for a given query text the appended output can
        // vary only with the contents of request, as HQLAppenderUtil reads it.
        HQLAppenderUtil.andAppend(query, request, getAllAppenderList());
    }
    
    /**
     * 【汎用】where句以下のHQL文追記。
     * JOIN句がある場合にはJOINしたテーブルのエイリアス名を指定可能）
     * 
     * @param query HQL文
     * @param request KJgyhsへのInstance
     * @param aliasName "joinTableName as aliasName"のようにJoin句でエイリアスを指定した場合のエイリアス名
     */
    public static final void andAppend(StringBuilder query,
        Object request, String aliasName) {

        // Overload of andAppend that also forwards aliasName, which the Javadoc describes as the
        // alias given in a join clause. The builders were created with kjgyhs as their entity name
        // and the alias is passed separately, so HQLAppenderUtil, not this class, decides how the
        // two are combined.
        HQLAppenderUtil.andAppend(query, request, aliasName, getAllAppenderList());
    }
    
    /**
     * 【汎用】where句以下のHQL文追記。
     * 
     * @param query HQL文
     * @param request KJgyhsへのInstance
     */
    public static final void whereAppend(StringBuilder query,
        Object request) {

        // Matches the two-argument andAppend except that it calls HQLAppenderUtil.whereAppend.
        // Both receive the same builder list, so choosing one over the other changes only which
        // utility method processes that list.
        HQLAppenderUtil.whereAppend(query, request, getAllAppenderList());
    }
    
    /**
     * 【汎用】where句以下のHQL文追記。
     * JOIN句がある場合にはJOINしたテーブルのエイリアス名を指定可能）
     * 
     * @param query HQL文
     * @param request KJgyhsへのInstance
     * @param aliasName "joinTableName as aliasName"のようにJoin句でエイリアスを指定した場合のエイリアス名
     */
    public static final void whereAppend(StringBuilder query,
        Object request, String aliasName) {

        // Alias-aware counterpart of whereAppend; it pairs with the alias overload of andAppend
        // the same way the plain forms pair with each other.
        HQLAppenderUtil.whereAppend(query, request, aliasName, getAllAppenderList());
    }
    
    /**
     * 【汎用】where句のパラメータ設定。
     * 
     * @param query 通常のSessionFactoryのcreateQuery等で取得したQuery
     * @param request KJgyhsへのInstance
     */
    public static final void setParameter(Query query, Object request) {

        // Binds values on a Query that already exists. That Query should come from text extended
        // by one of the append methods with the same request. setParameter is given the very same
        // builder list, so it covers every builder that could have written a named parameter into
        // that text. It takes no alias, so one call serves text built with or without one.
        HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
    }
    
    /**
     * すべてのAppenderのリストを生成
     * 
     * @return HQLAppenderのリスト
     */
    private static final List<HQLAppender> getAllAppenderList() {
    
        // A new ArrayList is built on every call instead of being kept in a static field, so any
        // change a utility makes to the list it receives cannot carry over into later queries.
        // Every one of the 69 constants declared above is registered here. A constant that is
        // declared but never added would have no effect on any query.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
        
        // The rirekino group shows the usual four-builder set for a property: equal, the
        // S-suffixed multi builder documented as being for several values, then from and to.
        // Builders of one property sit together and follow declaration order.
        appenderList.add(RIREKINO);
        appenderList.add(RIREKINOS);
        appenderList.add(RIREKINO_FROM);
        appenderList.add(RIREKINO_TO);
        
        // risyunen, semekikn and most later properties reuse that four-builder set unchanged.
        // Within a group, every builder keys on the same property string of the kjgyhs entity and
        // differs only in the HQLAppenderCreatorUtil factory method that made it.
        appenderList.add(RISYUNEN);
        appenderList.add(RISYUNENS);
        appenderList.add(RISYUNEN_FROM);
        appenderList.add(RISYUNEN_TO);
        
        appenderList.add(SEMEKIKN);
        appenderList.add(SEMEKIKNS);
        appenderList.add(SEMEKIKN_FROM);
        appenderList.add(SEMEKIKN_TO);
        
        // kougicd is the only property given all five builders: LIKE is added to the equal, multi,
        // from and to set, so it can be filtered both by pattern and by range.
        appenderList.add(KOUGICD);
        appenderList.add(KOUGICDS);
        appenderList.add(KOUGICD_FROM);
        appenderList.add(KOUGICD_TO);
        appenderList.add(KOUGICD_LIKE);
        
        // jikanNo and jygyoNo are passed to the factory in camel case. HQL names mapped entity
        // properties, not columns, so these strings must match the entity's property names
        // exactly, case included.
        appenderList.add(JIKAN_NO);
        appenderList.add(JIKAN_NOS);
        appenderList.add(JIKAN_NO_FROM);
        appenderList.add(JIKAN_NO_TO);
        
        appenderList.add(JYGYO_NO);
        appenderList.add(JYGYO_NOS);
        appenderList.add(JYGYO_NO_FROM);
        appenderList.add(JYGYO_NO_TO);
        
        // jgyjtikn, sstyykid and ryusyakn each keep the four-builder set.
        // KJgyshDAOImpl.deleteBySstyykids filters on a property of the same name, but it writes
        // its own IN conditions instead of going through any appender.
        appenderList.add(JGYJTIKN);
        appenderList.add(JGYJTIKNS);
        appenderList.add(JGYJTIKN_FROM);
        appenderList.add(JGYJTIKN_TO);
        
        appenderList.add(SSTYYKID);
        appenderList.add(SSTYYKIDS);
        appenderList.add(SSTYYKID_FROM);
        appenderList.add(SSTYYKID_TO);
        
        appenderList.add(RYUSYAKN);
        appenderList.add(RYUSYAKNS);
        appenderList.add(RYUSYAKN_FROM);
        appenderList.add(RYUSYAKN_TO);
        
        // riyouId ends the run of four-builder properties that comes before the text properties.
        appenderList.add(RIYOU_ID);
        appenderList.add(RIYOU_IDS);
        appenderList.add(RIYOU_ID_FROM);
        appenderList.add(RIYOU_ID_TO);
        
        // shimeiC, phoneNo and mailAdd get only equal and LIKE builders, with no multi, from or to
        // variant. This class therefore offers exact and pattern matching on them, but no list or
        // range filter.
        appenderList.add(SHIMEI_C);
        appenderList.add(SHIMEI_C_LIKE);
        
        appenderList.add(PHONE_NO);
        appenderList.add(PHONE_NO_LIKE);
        
        appenderList.add(MAIL_ADD);
        appenderList.add(MAIL_ADD_LIKE);
        
        // rsvsyucd goes back to the four-builder set, without LIKE.
        appenderList.add(RSVSYUCD);
        appenderList.add(RSVSYUCDS);
        appenderList.add(RSVSYUCD_FROM);
        appenderList.add(RSVSYUCD_TO);
        
        // rsdetail and bikoutxt, like remark further down, follow the equal-plus-LIKE pattern of
        // the text properties above.
        appenderList.add(RSDETAIL);
        appenderList.add(RSDETAIL_LIKE);
        
        appenderList.add(BIKOUTXT);
        appenderList.add(BIKOUTXT_LIKE);
        
        // sinsyukn and sinssyid are separate properties whose names differ by only two letters.
        // When editing, each group's four builders must all carry that group's own string.
        appenderList.add(SINSYUKN);
        appenderList.add(SINSYUKNS);
        appenderList.add(SINSYUKN_FROM);
        appenderList.add(SINSYUKN_TO);
        
        appenderList.add(SINSSYID);
        appenderList.add(SINSSYIDS);
        appenderList.add(SINSSYID_FROM);
        appenderList.add(SINSSYID_TO);
        
        // remark gets only the equal and LIKE builders.
        appenderList.add(REMARK);
        appenderList.add(REMARK_LIKE);
        
        // kohengrp is the last group. KJgyshDAOImpl also selects a property of this name, but
        // through its own select item rather than these builders.
        appenderList.add(KOHENGRP);
        appenderList.add(KOHENGRPS);
        appenderList.add(KOHENGRP_FROM);
        appenderList.add(KOHENGRP_TO);
        
        // The caller uses the returned list for a single utility call and then drops it, so
        // nothing keeps it between queries.
        return appenderList;
    }
}
