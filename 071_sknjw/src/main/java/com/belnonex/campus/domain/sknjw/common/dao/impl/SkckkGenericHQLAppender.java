/*
 * Adds the shared AND conditions for HQL queries on the skckk entity, and binds oversized
 * kyosyoids arrays to the resulting Hibernate query. Four appenders, built once for the entity
 * name, write conditions in a fixed order into the caller's StringBuilder, under the entity name
 * or a given alias. After the HQL is turned into a Query, setPropertyKyosyoids binds kyosyoids as
 * Integer chunks whenever there are more than 1000 ids.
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
 * skckk 共通HQLAppenderクラス
 */
final public class SkckkGenericHQLAppender {
    public static final String ENTITY_SKCKK = "skckk";
    private static final HQLAppender RISYUNEN = new RisyunenHQLAppender(ENTITY_SKCKK);
    private static final HQLAppender SKNKIKN = new SknkiknHQLAppender(ENTITY_SKCKK);
    /**
     * Built with the flag false; the flag's effect lies inside SkngrpcdHQLAppender.
     */
    private static final HQLAppender SKNGRP = new SkngrpcdHQLAppender(ENTITY_SKCKK, false);
    private static final HQLAppender KYOSYOIDS_MULTI = new KyosyoidsMultiHQLAppender(ENTITY_SKCKK);

    /**
     * The chunk size, and the limit above which kyosyoids is bound in several pieces.
     */
    private static final int MAX_IN_SIZE = 1000;

    private SkckkGenericHQLAppender(){}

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
        // The default alias is the entity name, so the HQL must refer to the entity as skckk.
        andAppend(query, param, ENTITY_SKCKK);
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
        // Appenders write into the shared builder one after another, in the order set by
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
        // Each call builds a new list, so callers can change it safely, though the appender
        // instances are shared statics.
        List<HQLAppender> ret = new ArrayList<HQLAppender>();
        ret.add(RISYUNEN);
        ret.add(SKNKIKN);
        ret.add(SKNGRP);
        ret.add(KYOSYOIDS_MULTI);

        return ret;
    }

    /**
     * kyosyoidsの値がIN句可否条件に応じてパラメータにセットする。
     * @param query Hibernate Query
     * @param param パラメータ
     */
    public static final void setPropertyKyosyoids(Query query, Object param) {
        List<Integer> list = null;
        // The ids are read as an Integer array, unlike the String code arrays used by the other
        // classes here.
        Integer[] p = PropertyUtil.getProperty(param, "kyosyoids", Integer[].class, true);
        // With no array, or with 1000 ids or fewer, nothing is bound by this method.
        if (p != null && p.length > MAX_IN_SIZE) {
            list = Arrays.asList(p);
        }
        if (list != null && list.size() > MAX_IN_SIZE) {
            // For example, 2000 ids split into two chunks of 1000 are bound as kyosyoids0 and
            // kyosyoids1, which the HQL must declare.
            List<List<Integer>> splitkyosyoidsList = ListUtil.split(list, MAX_IN_SIZE);
            for(int i = 0; i < splitkyosyoidsList.size(); i++){
                query.setParameterList("kyosyoids"+i, splitkyosyoidsList.get(i));
            }
        }
    }

}
