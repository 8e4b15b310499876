/*
 * Adds the shared AND conditions for HQL queries on the skcks entity, and binds oversized kougicds
 * arrays to the query built from that HQL. Four appenders, each built once with the entity name,
 * append their conditions in a fixed order to the caller's StringBuilder, under the entity name or
 * a given alias. After the HQL becomes a Query, setPropertyKougicds binds more than 1000 codes
 * under numbered names.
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
 * skcks 共通HQLAppenderクラス
 */
final public class SkcksGenericHQLAppender {
    public static final String ENTITY_SKCKS = "skcks";
    /**
     * Static appenders built with the entity name are reused by every call of this class.
     */
    private static final HQLAppender RISYUNEN = new RisyunenHQLAppender(ENTITY_SKCKS);
    private static final HQLAppender SKNKIKN = new SknkiknHQLAppender(ENTITY_SKCKS);
    private static final HQLAppender SEMEKIKN = new SemekiknHQLAppender(ENTITY_SKCKS);
    private static final HQLAppender KOUGICDS_MULTI = new KougicdsMultiHQLAppender(ENTITY_SKCKS);
    /**
     * The chunk size, and the count a kougicds array must exceed before it is split.
     */
    private static final int MAX_IN_SIZE = 1000;

    private SkcksGenericHQLAppender(){}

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
        // Uses the entity name as the alias, so the HQL must refer to the entity as skcks.
        andAppend(query, param, ENTITY_SKCKS);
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
        // Appenders write into the same builder in list order, so getAllAppenderList fixes the
        // order of the conditions.
        for(HQLAppender app : appList){
            app.andAppend(query, param, aliasName);
        }
    }

    /**
     * すべてのHQLAppenderを取得する。
     * @return HQLApprenderのlist
     */
    public static final List<HQLAppender> getAllAppenderList(){
        // A new list is built per call, so callers may alter it without touching the shared
        // appenders.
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
        
        // A null array, or one of 1000 codes or fewer, is left for other code and is not bound
        // here.
        if (p != null && p.length > MAX_IN_SIZE) {
            list = Arrays.asList(p);
        }
        if (list != null && list.size() > MAX_IN_SIZE) {
            // For example, 1500 codes give chunks of 1000 and 500, bound as kougicds0 and
            // kougicds1; each index needs a matching placeholder in the HQL.
            List<List<String>> splitkougicdsList = ListUtil.split(list, MAX_IN_SIZE);
            for(int i = 0; i < splitkougicdsList.size(); i++){
                query.setParameterList("kougicds"+i, splitkougicdsList.get(i));
            }
        }
    }
}
