/*
 * Adds the shared AND conditions for HQL queries on the skcrc entity, and binds oversized kougicds
 * arrays to the finished Hibernate query. Four appenders, created once for the entity name, are
 * applied in a fixed order to the caller's builder, under the entity name or a caller-chosen
 * alias. Once the HQL is a Query, setPropertyKougicds binds more than 1000 codes as numbered
 * chunks.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

final public class SkcrcGenericHQLAppender {
    public static final String ENTITY_SKCRC = "skcrc";
    /**
     * The appenders are built once with the entity name and reused by every call.
     */
    private static final HQLAppender RISYUNEN = new RisyunenHQLAppender(ENTITY_SKCRC);
    private static final HQLAppender SKNKIKN = new SknkiknHQLAppender(ENTITY_SKCRC);
    private static final HQLAppender SEMEKIKN = new SemekiknHQLAppender(ENTITY_SKCRC);
    private static final HQLAppender KOUGICDS_MULTI = new KougicdsMultiHQLAppender(ENTITY_SKCRC);
    /**
     * The chunk size, and the threshold above which kougicds is bound in several parameters.
     */
    private static final int MAX_IN_SIZE = 1000;

    private SkcrcGenericHQLAppender(){}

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
        // With no alias given, the conditions name the entity skcrc directly.
        andAppend(query, param, ENTITY_SKCRC);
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
        // Each appender writes into the shared builder in turn, following the order of
        // getAllAppenderList.
        for(HQLAppender app : appList){
            app.andAppend(query, param, aliasName);
        }
    }

    /**
     * すべてのHQLAppenderを取得する。
     * @return HQLApprenderのlist
     */
    public static final List<HQLAppender> getAllAppenderList(){
        // A fresh list each time; callers may change it without affecting the shared appender
        // instances.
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

        // A missing array, or one with at most 1000 codes, binds nothing here.
        if (p != null && p.length > MAX_IN_SIZE) {
            list = Arrays.asList(p);
        }
        if (list != null && list.size() > MAX_IN_SIZE) {
            // For example, 2200 codes split into 1000, 1000 and 200 are bound as kougicds0 to
            // kougicds2; the HQL must declare each name.
            List<List<String>> splitkougicdsList = ListUtil.split(list, MAX_IN_SIZE);
            for(int i = 0; i < splitkougicdsList.size(); i++){
                query.setParameterList("kougicds"+i, splitkougicdsList.get(i));
            }
        }
    }
}
