/*
 * Adds the shared AND conditions for HQL queries on the skgrp entity by running four appenders,
 * each built once with the entity name, in a fixed order against the caller's StringBuilder. The
 * conditions use either the entity name or an alias the caller passes in. Unlike the other classes
 * here, it binds no parameters to a query.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * skgrp 共通HQLAppenderクラス
 */
final public class SkgrpGenericHQLAppender {
    /**
     * Protected in a final class, so only code in the same package can read this entity name.
     */
    protected static final String ENTITY_SKGRP = "skgrp";
    /**
     * This is the only place where SkngrpcdHQLAppender is built with the flag true; the flag's
     * effect lies in that class.
     */
    private static final HQLAppender SKNGRPCD = new SkngrpcdHQLAppender(ENTITY_SKGRP, true);
    private static final HQLAppender RISYUNEN = new RisyunenHQLAppender(ENTITY_SKGRP);
    private static final HQLAppender SEMEKIKN = new SemekiknHQLAppender(ENTITY_SKGRP);
    private static final HQLAppender SKNKIKN = new SknkiknHQLAppender(ENTITY_SKGRP);
    
    private SkgrpGenericHQLAppender() {}
    
    /**
     * HQLにAND条件文字列を追加する。
     * <p>
     * Where句のAND部分をフックして追加することを想定したメソッドである。
     * <code>query</code>に対して<code>AND</code>で開始するHQLを追加する。
     * <p>
     * <code>param</code>のプロパティの値に応じて、更に検索条件となるHQLを追加する。<br>
     * <p>
     * @param query HQLStringBuilder
     * @param param パラメータ
     */
    public static final void andAppend(StringBuilder query, Object param) {
    	// The default alias is the entity name, skgrp.
    	andAppend(query, param, ENTITY_SKGRP);
    }
    
    /**
     * HQLにAND条件文字列を追加する。
     * <p>
     * Where句のAND部分をフックして追加することを想定したメソッドである。
     * <p>
     * エイリアスを引数で受け、そのエイリアス名で条件を追加する。
     * <p>
     * <code>query</code>に対して<code>AND</code>で開始するHQLを追加する。
     * <p>
     * <code>param</code>のプロパティの値に応じて、更に検索条件となるHQLを追加する。<br>
     * <p>
     * @param query HQLStringBuilder
     * @param param パラメータ
     * @param aliasName エイリアス名
     */
    public static final void andAppend(StringBuilder query, Object param, String aliasName) {
    	List<HQLAppender> appList = getAllAppenderList();
    	// Runs the appenders in list order, so the group-code condition is written first.
    	for(HQLAppender app : appList) {
    		app.andAppend(query, param, aliasName);
    	}
    }

    /**
     * すべてのHQLAppenderを取得する。
     * @return HQLApprenderのlist
     */
    public static final List<HQLAppender> getAllAppenderList(){
    	// A new list is returned per call, so callers may change it without altering the shared
    	// appenders.
    	List<HQLAppender> list = new ArrayList<HQLAppender>();
        list.add(SKNGRPCD);
        list.add(RISYUNEN);
        list.add(SEMEKIKN);
        list.add(SKNKIKN);

        return list;
    }
}
