/*
 * Adds the shared AND conditions for HQL queries on the skckn entity, and binds oversized kougicds
 * arrays to the Hibernate query made from that HQL. Four appenders, constructed once with the
 * entity name, run in a fixed order against the caller's builder, using the entity name or a
 * supplied alias. After the Query exists, setPropertyKougicds binds more than 1000 codes as
 * numbered chunks.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * skckn 共通HQLAppenderクラス
 */
final public class SkcknGenericHQLAppender {
    /**
     * Holds "skckn"; this value is both the entity name passed to each appender and the default
     * alias.
     */
    public static final String ENTITY_SKCHKN = "skckn";
    private static final HQLAppender RISYUNEN = new RisyunenHQLAppender(ENTITY_SKCHKN);
    private static final HQLAppender SKNKIKN = new SknkiknHQLAppender(ENTITY_SKCHKN);
    private static final HQLAppender SEMEKIKN = new SemekiknHQLAppender(ENTITY_SKCHKN);
    private static final HQLAppender KOUGICDS_MULTI = new KougicdsMultiHQLAppender(ENTITY_SKCHKN);
    /**
     * The chunk size, and the size a kougicds array must exceed before it is split.
     */
    private static final int MAX_IN_SIZE = 1000;

    private SkcknGenericHQLAppender(){}

    /**
     * HQLにAND条件文字列を追加する。
     * Where句のAND部分をフックして追加することを想定したメソッドである。
     * <code>query</code>に対して<code>AND</code>で開始するHQLを追加する。
     * <p>
     * <code>param</code>のプロパティの値に応じて、更に検索条件となるHQLを追加する。
     * <p>
     * @param query HQLStringBuilder
     * @param param パラメータ
     */
    public static final void andAppend(StringBuilder query, Object param){
        // When no alias is given, the conditions refer to the entity by its own name.
        andAppend(query, param, ENTITY_SKCHKN);
    }
    
    /**
     * HQLにAND条件文字列を追加する。
     * Where句のAND部分をフックして追加することを想定したメソッドである
     * <p>
     * ただし、これは対象とするエンティティのフィールドと異なするフィールド名を持っている場合に利用する。
     * <code>query</code>に対して<code>AND</code>で開始するHQLを追加する。
     * <p>
     * <code>param</code>のプロパティの値に応じて、更に検索条件となるHQLを追加する。
     * <p>
     * @param query HQLStringBuilder
     * @param param パラメータ
     * @param aliasName エンテティクラスのフィールドと異なするフィールド名を持っている場合のエイリアス名
     */
    public static final void andAppend(StringBuilder query, Object param, String aliasName){
        List<HQLAppender> appList = getAllAppenderList();
        // The appenders run in list order against one builder, so their conditions appear in that
        // order.
        for(HQLAppender app : appList){
            app.andAppend(query, param, aliasName);
        }
    }

    /**
     * すべてのHQLAppenderを取得する。
     * @return HQLApprenderのlist
     */
    public static final List<HQLAppender> getAllAppenderList(){
        // Each call returns a new list; changing it does not alter the shared appender set used by
        // later calls.
        List<HQLAppender> ret = new ArrayList<HQLAppender>();
        ret.add(RISYUNEN);
        ret.add(SKNKIKN);
        ret.add(SEMEKIKN);
        ret.add(KOUGICDS_MULTI);
        return ret;
    }

    /**
     * kougicdsの値に応じた条件をパラメータにセットする。
     * @param query Hibernate Query
     * @param param パラメータ
     */
    public static final void setPropertyKougicds(Query query, Object param) {
        List<String> list = null;
        String[] p = PropertyUtil.getProperty(param, "kougicds", String[].class, true);
        // Only arrays with more than 1000 codes are handled; smaller or missing arrays bind
        // nothing here.
        if (p != null && p.length > MAX_IN_SIZE) {
            list = Arrays.asList(p);
        }
        if (list != null && list.size() > MAX_IN_SIZE) {
            // For example, 3000 codes split into three chunks of 1000 are bound as kougicds0,
            // kougicds1 and kougicds2, which the query text must declare.
            List<List<String>> splitkougicdsList = ListUtil.split(list, MAX_IN_SIZE);
            for(int i = 0; i < splitkougicdsList.size(); i++){
                query.setParameterList("kougicds"+i, splitkougicdsList.get(i));
            }
        }
    }
}
