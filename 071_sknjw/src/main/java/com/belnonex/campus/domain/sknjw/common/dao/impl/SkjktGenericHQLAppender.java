/*
 * Adds the shared AND conditions for HQL queries on the skjkt entity, and binds oversized kougicds
 * and kyosyoids arrays to the resulting Hibernate query. Seven appenders, built once with the
 * entity name, write conditions in a fixed order into the caller's StringBuilder, using the entity
 * name or a supplied alias. After the HQL becomes a Query, setPropertyKougicds binds String codes
 * in numbered chunks, and setPropertyKyosyoids does the same for Integer ids. Each of them acts
 * only when its array has more than 1000 entries.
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
 * skjkt 共通HQLAppenderクラス
 */
final public class SkjktGenericHQLAppender {
    /**
     * Private, so callers get this default alias only through the two-argument andAppend.
     */
    private static final String ENTITY_SKJKT = "skjkt";
    private static final HQLAppender RISYUNEN = new RisyunenHQLAppender(ENTITY_SKJKT);
    private static final HQLAppender SKNKIKN = new SknkiknHQLAppender(ENTITY_SKJKT);
    private static final HQLAppender SEMEKIKN = new SemekiknHQLAppender(ENTITY_SKJKT);
    private static final HQLAppender KOUGICD = new KougicdHQLAppender(ENTITY_SKJKT);
    private static final HQLAppender KOUGICDS_MULTI = new KougicdsMultiHQLAppender(ENTITY_SKJKT);
    private static final HQLAppender KYOSYOIDS_MULTI = new KyosyoidsMultiHQLAppender(ENTITY_SKJKT);
    /**
     * Built with the flag false, as in the skckk and skjkh classes; the flag's effect lies inside
     * SkngrpcdHQLAppender.
     */
    private static final HQLAppender SKNGRPCD = new SkngrpcdHQLAppender(ENTITY_SKJKT, false);

    /**
     * The chunk size for both code arrays, and the length they must exceed before they are split.
     */
    private static final int MAX_IN_SIZE = 1000;

    private SkjktGenericHQLAppender(){}

    /**
     * HQLにAND条件文字列を追加する。
     * Where句のAND部分をフックして追加することを想定したメソッドである。
     * <code>query</code>と<code>param</code>のプロパティの値に応じて、更に検索条件となるHQLを追加する。
     * <p>
     * @param query HQLStringBuilder
     * @param param パラメータ
     */
    public static final void andAppend(StringBuilder query, Object param){
        // With no alias, the conditions refer to the entity as skjkt.
        andAppend(query, param, ENTITY_SKJKT);
    }
    
    /**
     * HQLにAND条件文字列を追加する。</br>
     * Where句のAND部分をフックして追加することを想定したメソッドである。</br>
     * </p>
     * <code>query</code>と<code>param</code>のプロパティの値に応じて、更に検索条件となるHQLを追加する。
     * @param query HQLStringBuilder
     * @param param パラメータ
     * @param aliasName エンテティクラスのフィールドと異なるフィールド名を持っている場合のエイリアス名
     */
    public static final void andAppend(StringBuilder query, Object param, String aliasName){
        List<HQLAppender> appList = getAllAppenderList();
        // The appenders write into the shared builder one after another, in the order of
        // getAllAppenderList.
        for(HQLAppender app : appList){
            app.andAppend(query, param, aliasName);
        }
    }

    /**
     * 全てのHQLAppenderを取得する。
     * @return HQLAppendのlist
     */
    public static final List<HQLAppender> getAllAppenderList(){
        // Returns a new list on each call, so caller edits do not reach the shared appender
        // instances.
        List<HQLAppender> ret = new ArrayList<HQLAppender>();
        ret.add(RISYUNEN);
        ret.add(SKNKIKN);
        ret.add(SEMEKIKN);
        ret.add(KOUGICD);
        ret.add(SKNGRPCD);
        ret.add(KOUGICDS_MULTI);
        ret.add(KYOSYOIDS_MULTI);
        return ret;
    }
    
    /**
     * kougicdsの値をIN句可否条件に応じてパラメータにセットする。
     * @param query Hibernate Query
     * @param param パラメータ
     */
    public static final void setPropertyKougicds(Query query, Object param) {
        List<String> list = null;
        String[] p = PropertyUtil.getProperty(param, "kougicds", String[].class, true);
        // A missing array, or one of at most 1000 codes, binds nothing here.
        if (p != null && p.length > MAX_IN_SIZE) {
            list = Arrays.asList(p);
        }

        if (list != null && list.size() > MAX_IN_SIZE) {
            // For example, 2001 codes give chunks of 1000, 1000 and 1, bound as kougicds0,
            // kougicds1 and kougicds2.
            List<List<String>> splitkougicdsList = ListUtil.split(list, MAX_IN_SIZE);
            for(int i = 0; i < splitkougicdsList.size(); i++){
                query.setParameterList("kougicds"+i, splitkougicdsList.get(i));
            }
        }
    }

    /**
     * kyosyoidsの値をIN句可否条件に応じてパラメータにセットする。
     * @param query Hibernate Query
     * @param param パラメータ
     */
    public static final void setPropertyKyosyoids(Query query, Object param) {
        List<Integer> list = null;
        // The ids are read as Integer values, so the chunks are bound as lists of Integer and not
        // String.
        Integer[] p = PropertyUtil.getProperty(param, "kyosyoids", Integer[].class, true);
        if (p != null && p.length > MAX_IN_SIZE) {
            list = Arrays.asList(p);
        }
        if (list != null && list.size() > MAX_IN_SIZE) {
            // For example, 1800 ids give chunks of 1000 and 800, bound as kyosyoids0 and
            // kyosyoids1, which the HQL must declare.
            List<List<Integer>> splitkyosyoidsList = ListUtil.split(list, MAX_IN_SIZE);
            for(int i = 0; i < splitkyosyoidsList.size(); i++){
                query.setParameterList("kyosyoids"+i, splitkyosyoidsList.get(i));
            }
        }
    }
}
