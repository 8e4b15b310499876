/*
 * Adds the shared AND conditions for HQL queries on the skchk entity, and binds large kougicds
 * arrays to the finished Hibernate query. Four condition appenders, each built once with the
 * entity name, write into the caller's StringBuilder in a fixed order. The alias used is either
 * the entity name or one the caller gives. Once that HQL has become a Query, setPropertyKougicds
 * binds kougicds in numbered chunks, but only when the array holds more than 1000 codes.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

final public class SkchkGenericHQLAppender {
    public static final String ENTITY_SKCHK = "skchk";
    /**
     * The appenders are static and shared by every call; each one is built with the entity name.
     */
    private static final HQLAppender RISYUNEN = new RisyunenHQLAppender(ENTITY_SKCHK);
    private static final HQLAppender SKNKIKN = new SknkiknHQLAppender(ENTITY_SKCHK);
    private static final HQLAppender SEMEKIKN = new SemekiknHQLAppender(ENTITY_SKCHK);
    private static final HQLAppender KOUGICDS_MULTI = new KougicdsMultiHQLAppender(ENTITY_SKCHK);
    /**
     * The largest number of codes bound in one chunk; longer arrays are split over several
     * numbered parameters.
     */
    private static final int MAX_IN_SIZE = 1000;

    private SkchkGenericHQLAppender(){}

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
        // Passes the entity name as the alias, so the HQL must refer to the entity as skchk.
        andAppend(query, param, ENTITY_SKCHK);
    }
    
    /**
     * HQLにAND条件文字列を追加する。
     * Where句のAND部分をフックして追加することを想定したメソッドである
     * <p>
     * ただし、これは対象とするエンティティのフィールドと異なるフィールド名がある場合に利用する。
     * <code>query</code>に対して<code>AND</code>で開始するHQLを追加する。
     * <p>
     * <code>param</code>のプロパティの値に応じて、更に検索条件となるHQLを追加する。
     * <p>
     * @param query HQLStringBuilder
     * @param param パラメータ
     * @param aliasName エンテティクラスのフィールドと異なるフィールド名を持っている場合のエイリアス名
     */
    public static final void andAppend(StringBuilder query, Object param, String aliasName){
        List<HQLAppender> appList = getAllAppenderList();
        // Every appender writes into the same builder in list order, so the order in
        // getAllAppenderList sets the order of the conditions in the HQL.
        for(HQLAppender app : appList){
            app.andAppend(query, param, aliasName);
        }
    }

    /**
     * すべてのHQLAppenderを取得する。
     * @return HQLApprenderのlist
     */
    public static final List<HQLAppender> getAllAppenderList(){
        // Builds a new list on each call, so a caller may change it without affecting later calls,
        // though the appenders inside are the shared statics.
        List<HQLAppender> ret = new ArrayList<HQLAppender>();
        ret.add(RISYUNEN);
        ret.add(SKNKIKN);
        ret.add(SEMEKIKN);
        ret.add(KOUGICDS_MULTI);
        return ret;
    }

    /**
     * kougicdsの値がIN句可否条件に応じてパラメータにセットする。
     * @param query Hibernate Query
     * @param param パラメータ
     */
    public static final void setPropertyKougicds(Query query, Object param) {
        List<String> list = null;
        String[] p = PropertyUtil.getProperty(param, "kougicds", String[].class, true);
        // If the property is missing, or the array has 1000 or fewer codes, nothing is bound here.
        if (p != null && p.length > MAX_IN_SIZE) {
            list = Arrays.asList(p);
        }
        if (list != null && list.size() > MAX_IN_SIZE) {
            // For example, 2500 codes split into chunks of 1000, 1000 and 500 are bound as
            // kougicds0, kougicds1 and kougicds2, so the HQL must declare each of those names.
            List<List<String>> splitkougicdsList = ListUtil.split(list, MAX_IN_SIZE);
            for(int i = 0; i < splitkougicdsList.size(); i++){
                query.setParameterList("kougicds"+i, splitkougicdsList.get(i));
            }
        }
    }
}
