/*
 * Static holder of the HQLAppender objects for the five KSybjs properties, used to write search
 * conditions into an HQL string and later bind their values. andAppend and whereAppend pass the
 * builder, the request bean, an alias and the full appender list to HQLAppenderUtil. The alias is
 * ENTITY_NAME unless the caller gives one. setParameter passes the created Query and the same list
 * for binding. The string is written before any Query exists, so the append call comes first, and
 * setParameter should get the same request so bound names match written ones.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * <KSybjs>デフォルトHQLAppenderです。
 * <P>
 * 本クラスは静的クラスとして使ってください．<BR>
 * 本クラスは参照用のHQLAppenderクラスなので<BR>
 * 本クラスから更新することは推奨しません．<BR>
 * </P>
 * Class KSybjsGenericHQLAppender is the default HQLAppender of KSybjs.
 */
public final class KSybjsGenericHQLAppender {

    /** Entity名 */
    public static final String ENTITY_NAME = "ksybjs";
    
    /**
     * The key fields sisetucd, datebnkn and stkgngcd use the PK code-property factory, while stime
     * and etime use the number-property factory. All five are built once at class load and shared
     * by every call; sisetucd stands where the sibling holders keep sstbunkn.
     */
    public static final HQLAppender SISETUCD = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("sisetucd");
    public static final HQLAppender DATEBNKN = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("datebnkn");
    public static final HQLAppender STKGNGCD = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("stkgngcd");
    public static final HQLAppender STIME = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("stime");
    public static final HQLAppender ETIME = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("etime");

    /**
     * このクラスはstaticクラスのように使ってください。<BR>
     * Constructor
     */
    private KSybjsGenericHQLAppender() {}

    /**
     * <KSybjs>のHQL条件をqueryに追記します。<BR>
     * 引数requestに設定されている値がnullの場合無視されqueryに追記されませんが、「and」の増減処理は行われません。<BR>
     * 
     * @param query HQLに条件を追記するStringBuilderです。
     * @param request 検索条件を指定するRequestBeanです。
     */
    public static final void andAppend(StringBuilder query, Object request) {
        // Uses ENTITY_NAME as the alias; the overload below lets a caller whose query names KSybjs
        // differently pass that alias instead.
        HQLAppenderUtil.andAppend(query, request, ENTITY_NAME, getAllAppenderList());
    }

    /**
     * <KSybjs>のHQL条件をqueryに追記します。<BR>
     * 引数requestに設定されている値がnullの場合無視されqueryに追記されませんが、「and」の増減処理は行われません。<BR>
     * 
     * @param query HQLに条件を追記するStringBuilderです。
     * @param request 検索条件を指定するRequestBeanです。
     * @param aliasName Entityのエイリアス名です。
     */
    public static final void andAppend(StringBuilder query, Object request, String aliasName) {
        HQLAppenderUtil.andAppend(query, request, aliasName, getAllAppenderList());
    }

    /**
     * <KSybjs>のHQL条件をqueryに追記します。<BR>
     * 引数requestに設定されている値がnullの場合無視されqueryに追記されませんし、「where」の増減処理は行われません。<BR>
     * 
     * @param query HQLに条件を追記するStringBuilderです。
     * @param request 検索条件を指定するRequestBeanです。
     */
    public static final void whereAppend(StringBuilder query, Object request) {
        HQLAppenderUtil.whereAppend(query, request, ENTITY_NAME, getAllAppenderList());
    }

    /**
     * <KSybjs>のHQL条件をqueryに追記します。<BR>
     * 引数requestに設定されている値がnullの場合無視されqueryに追記されませんし、「where」の増減処理は行われません。<BR>
     * 
     * @param query HQLに条件を追記するStringBuilderです。
     * @param request 検索条件を指定するRequestBeanです。
     * @param aliasName Entityのエイリアス名です。
     */
    public static final void whereAppend(StringBuilder query, Object request, String aliasName) {
        HQLAppenderUtil.whereAppend(query, request, aliasName, getAllAppenderList());
    }

    /**
     * <KSybjs>のHQL条件をqueryに設定します。
     * 
     * @param query HQLを設定するQueryオブジェクトです。
     * @param request 検索条件を指定するRequestBeanです。
     */
    public static final void setParameter(Query query, Object request) {
        // Binds values from request into a Query created from a string written by andAppend or
        // whereAppend, so both steps need the same appender list and request.
        HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
    }

    /**
     * <KSybjs>の全てのHQLAppenderのリストを返します。<BR>
     * 
     * @return HQLAppenderのリスト
     */
    protected static final List<HQLAppender> getAllAppenderList() {
        // A new list is built on each call, so a caller may change it without touching the shared
        // constants. The order of the adds is the order in which HQLAppenderUtil receives the
        // appenders.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

        appenderList.add(SISETUCD);
        appenderList.add(DATEBNKN);
        appenderList.add(STKGNGCD);
        appenderList.add(STIME);
        appenderList.add(ETIME);

        return appenderList;
    }
}
