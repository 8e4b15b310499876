/*
 * Adds the shared AND conditions for HQL queries on the skckc entity, and binds oversized kougicds
 * arrays to the Hibernate query built from that HQL. Four appenders, created once for the entity
 * name, are applied in a fixed order to the caller's builder, under the entity name or a given
 * alias. After the query text becomes a Query, setPropertyKougicds spreads more than 1000 codes
 * over numbered parameters.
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
 * skckc 共通HQLAppenderクラス
 */
final public class SkckcGenericHQLAppender {
    public static final String ENTITY_SKCKC = "skckc";
    /**
     * The appender instances are created once per class load and reused by every call.
     */
    private static final HQLAppender RISYUNEN = new RisyunenHQLAppender(ENTITY_SKCKC);
    private static final HQLAppender SKNKIKN = new SknkiknHQLAppender(ENTITY_SKCKC);
    private static final HQLAppender SEMEKIKN = new SemekiknHQLAppender(ENTITY_SKCKC);
    private static final HQLAppender KOUGICDS_MULTI = new KougicdsMultiHQLAppender(ENTITY_SKCKC);
    /**
     * The chunk size, and the threshold above which kougicds is bound in pieces.
     */
    private static final int MAX_IN_SIZE = 1000;

    private SkckcGenericHQLAppender(){}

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
        // With no alias given, the conditions refer to the entity under its own name, skckc.
        andAppend(query, param, ENTITY_SKCKC);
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
        // Conditions are appended in the order of getAllAppenderList; reordering that list
        // reorders the HQL.
        for(HQLAppender app : appList){
            app.andAppend(query, param, aliasName);
        }
    }

    /**
     * すべてのHQLAppenderを取得する。
     * @return HQLApprenderのlist
     */
    public static final List<HQLAppender> getAllAppenderList(){
        // A new ArrayList is returned each time, so changes made by a caller stay local; the
        // appender objects themselves are shared.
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
        // An absent array, or one of at most 1000 codes, leaves the query untouched here.
        if (p != null && p.length > MAX_IN_SIZE) {
            list = Arrays.asList(p);
        }
        if (list != null && list.size() > MAX_IN_SIZE) {
            // For example, 1001 codes give chunks of 1000 and 1, bound as kougicds0 and kougicds1;
            // the HQL needs one placeholder per chunk.
            List<List<String>> splitkougicdsList = ListUtil.split(list, MAX_IN_SIZE);
            for(int i = 0; i < splitkougicdsList.size(); i++){
                query.setParameterList("kougicds"+i, splitkougicdsList.get(i));
            }
        }
    }

}
