/*
 * Gathers the sgnjy search-condition appenders as shared constants and applies them in a fixed
 * order to one query builder. andAppend hands the request and entity name to every appender from
 * getAllAppenderList; each appender's getQuery yields a clause only when its request property is
 * set. It then passes the same builder to ExtendGenericHQLAppender with a concrete entity name.
 * Callers must bind every named parameter that the active clauses contain.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.domain.extnd.dao.impl.ExtendGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 志願状況Entity用HQL出力クラス
 * 
 */
public final class AosjyGenericHQLAppender {

    /**
     * Each constant is a single shared instance; the appenders shown hold no fields of their own,
     * and getAllAppenderList reuses these same objects.
     */
    public static final HQLAppender ENTRYNO_LIKE_FORWARD = new AosjyEntryNoLikeForwardHQLAppender();
    
    public static final HQLAppender ENTRYNOS_MULTI = new AosjyEntryNosMultiHQLAppender();
    
    public static final HQLAppender ENTRYNO_FROM = new AosjyEntryNoFromHQLAppender();
    
    public static final HQLAppender ENTRYNO_TO = new AosjyEntryNoToHQLAppender();
    
    public static final HQLAppender JYUKENNO_LIKE_FORWARD = new AosjyJyukennoLikeForwardHQLAppender();
    
    public static final HQLAppender JYUKENNOS_MULTI = new AosjyJyukennosMultiHQLAppender();
    
    public static final HQLAppender JYUKENNO_FROM = new AosjyJyukennoFromHQLAppender();
    
    public static final HQLAppender JYUKENNO_TO = new AosjyJyukennoToHQLAppender();
    
    public static final HQLAppender AOSJY_SHIMEI_MULTI = new AosjyShimeiMultiHQLAppender();

    public static final HQLAppender NYKEI = new AosjyNykeiHQLAppender();
    
    public static final HQLAppender KAIJYO = new AosjyKaijyoHQLAppender();

    public static final HQLAppender ENTRYJYOKYO = new AosjyEntjyoknsMultiHQLAppender();
    
    public static final HQLAppender ENTRYHANTEI = new AosjyEntryHanteiHQLAppender();
    
    public static final HQLAppender THYOUKA = new AosjyThyoukaHQLAppender();
    
    public static final HQLAppender GOKEITEN_FROM = new AosjyGokeitenFromHQLAppender();
    
    public static final HQLAppender GOKEITEN_TO = new AosjyGokeitenToHQLAppender();
    
    public static final HQLAppender UKETUKDY = new AosjyUketukdyHQLAppender();


    /**
     * Fallback entity name given to ExtendGenericHQLAppender when andAppend receives none; it
     * equals the default of every listed appender except AosjyShimeiMultiHQLAppender.
     */
    protected static final String ENTITY_AOSJY = "aosjy";
    /**
     * Same path as the default entity name of AosjyShimeiMultiHQLAppender.
     */
    protected static final String ENTITY_AOSJY_SGNKH = "aosjy.NSgnkh";

    /**
     * デフォルトコンストラクタ
     */
    private AosjyGenericHQLAppender() {
        // Noop
    }

    /**
     * エンティティ名をデフォルトとしてHQLを文字列バッファに追加する。
     * 
     * @param query
     * @param request
     */
    public static final void andAppend(StringBuilder query, Object request) {
        // Passing null makes the overload below send ExtendGenericHQLAppender the aosjy fallback.
        andAppend(query, request, null);
    }

    /**
     * 所定のエンティティ名でHQLを文字列バッファに追加する。
     * 
     * @param query
     * @param request
     * @param entityName
     */
    public static final void andAppend(StringBuilder query, Object request, String entityName) {
        // Appenders run in list order, so their clauses enter the builder in that order. Every
        // appender receives the same entityName, including AosjyShimeiMultiHQLAppender, whose own
        // default is aosjy.NSgnkh.
        for (HQLAppender appender : getAllAppenderList()) {
            appender.andAppend(query, request, entityName);
        }
        // A null or empty entityName falls through to ENTITY_AOSJY, so the extended appender
        // always gets a concrete name.
        if(StringUtil.notEmpty(entityName)) {
            ExtendGenericHQLAppender.andAppend(query, request, entityName);
        } else {
            ExtendGenericHQLAppender.andAppend(query, request, ENTITY_AOSJY);
        }
    }

    /**
     * @return HQL出力クラスリスト
     */
    public static final List<HQLAppender> getAllAppenderList() {
        // A new list is built on each call, so a caller may add or remove entries without changing
        // what andAppend uses.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
        appenderList.add(ENTRYNO_LIKE_FORWARD);
        appenderList.add(ENTRYNOS_MULTI);
        appenderList.add(ENTRYNO_FROM);
        appenderList.add(ENTRYNO_TO);
        appenderList.add(JYUKENNO_LIKE_FORWARD);
        appenderList.add(JYUKENNOS_MULTI);
        appenderList.add(JYUKENNO_FROM);
        appenderList.add(JYUKENNO_TO);
        appenderList.add(AOSJY_SHIMEI_MULTI);
        appenderList.add(NYKEI);
        appenderList.add(KAIJYO);
        appenderList.add(ENTRYJYOKYO);
        appenderList.add(ENTRYHANTEI);
        appenderList.add(THYOUKA);
        appenderList.add(GOKEITEN_FROM);
        appenderList.add(GOKEITEN_TO);
        appenderList.add(UKETUKDY);
        return appenderList;
    }
}
