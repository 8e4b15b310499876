/*
 * Adds the shared AND conditions for HQL queries on the skjkh entity, and binds three kinds of
 * oversized code arrays to the resulting Hibernate query. Eleven appenders, each built once with
 * the entity name, write conditions in a fixed order into the caller's StringBuilder, under the
 * entity name or a given alias. After the HQL has become a Query, setPropertyKougicds,
 * setPropertySyukogcds and setPropertyNotKougicds each bind their array in numbered chunks. They
 * do so only when the array holds more than 1000 codes.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

final public class SkjkhGenericHQLAppender {
    /**
     * Private, so outside callers can reach the default alias only through the two-argument
     * andAppend.
     */
    private static final String ENTITY_SKJKH = "skjkh";
    private static final HQLAppender RISYUNEN = new RisyunenHQLAppender(ENTITY_SKJKH);
    private static final HQLAppender SKNKIKN = new SknkiknHQLAppender(ENTITY_SKJKH);
    private static final HQLAppender SEMEKIKN = new SemekiknHQLAppender(ENTITY_SKJKH);
    private static final HQLAppender KOUGICD = new KougicdHQLAppender(ENTITY_SKJKH);
    /**
     * SkngrpcdHQLAppender and SyukogcdsMultiHQLAppender are built with the flag false; the flag's
     * meaning lies in those classes.
     */
    private static final HQLAppender SKNGRPCD = new SkngrpcdHQLAppender(ENTITY_SKJKH, false);
    private static final HQLAppender KOUGICDS_MULTI = new KougicdsMultiHQLAppender(ENTITY_SKJKH);
    private static final HQLAppender SYUKOGCD = new SyukogcdHQLAppender(ENTITY_SKJKH);
    private static final HQLAppender SYUKOGCDS_MULTI = new SyukogcdsMultiHQLAppender(ENTITY_SKJKH, false);
    private static final HQLAppender NOTKOUGICDS_MULTI = new NotKougicdsMultiHQLAppender(ENTITY_SKJKH);
    private static final HQLAppender SKNKTICD = new SknkticdHQLAppender(ENTITY_SKJKH);
    private static final HQLAppender SIKENDY = new SikendyHQLAppender(ENTITY_SKJKH);
    /**
     * The chunk size, and the length a code array must exceed before it is spread over numbered
     * parameters.
     */
    private static final int MAX_IN_SIZE = 1000;

    private SkjkhGenericHQLAppender(){}

    /**
     * HQLにAND条件文字列を追加する。
     * Where句のAND部分をフックして追加することを想定したメソッドである。
     * <code>query</code>と<code>param</code>のプロパティの値に応じて、更に検索条件となるHQLを追加する。
     * <p>
     * @param query HQLStringBuilder
     * @param param パラメータ
     */
    public static final void andAppend(StringBuilder query, Object param){
        // The conditions refer to the entity under its own name, skjkh.
        andAppend(query, param, ENTITY_SKJKH);
    }
    
    /**
     * HQLにAND条件文字列を追加する。</br>
     * Where句のAND部分をフックして追加することを想定したメソッドである。</br>
     * </p>
     * エイリアスを引数で受け、そのエイリアス名で条件を追加する。</br>
     * </p>
     * <code>query</code>と<code>param</code>のプロパティの値に応じて、更に検索条件となるHQLを追加する。
     * @param query HQLStringBuilder
     * @param param パラメータ
     * @param aliasName エンテティクラスのフィールドと異なするフィールド名を持っている場合のエイリアス名
     */
    public static final void andAppend(StringBuilder query, Object param, String aliasName){
        List<HQLAppender> appList = getAllAppenderList();
        // The appenders append in list order into one builder, so the order in getAllAppenderList
        // is the order of the conditions in the HQL.
        for(HQLAppender app : appList){
            app.andAppend(query, param, aliasName);
        }
    }
    
    /**
     * Returns a new list holding all eleven shared appenders, so a caller may change the list but
     * not the appenders the class itself uses.
     */
    public static final List<HQLAppender> getAllAppenderList(){
        List<HQLAppender> ret = new ArrayList<HQLAppender>();
        ret.add(RISYUNEN);
        ret.add(SKNKIKN);
        ret.add(SEMEKIKN);
        ret.add(KOUGICD);
        ret.add(SKNGRPCD);
        ret.add(KOUGICDS_MULTI);
        ret.add(SYUKOGCD);
        ret.add(SYUKOGCDS_MULTI);
        ret.add(NOTKOUGICDS_MULTI);
        ret.add(SKNKTICD);
        ret.add(SIKENDY);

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

        // A missing kougicds array, or one of 1000 codes or fewer, binds nothing here.
        if (p != null && p.length > MAX_IN_SIZE) {
            list = Arrays.asList(p);
        }

        if (list != null && list.size() > MAX_IN_SIZE) {
            // For example, 2500 codes split into 1000, 1000 and 500 are bound as kougicds0,
            // kougicds1 and kougicds2, and the HQL must declare all three.
            List<List<String>> splitkougicdsList = ListUtil.split(list, MAX_IN_SIZE);
            for(int i = 0; i < splitkougicdsList.size(); i++){
                query.setParameterList("kougicds"+i, splitkougicdsList.get(i));
            }
        }
    }

   /**
     * syukogcdsの値がIN句可否条件に応じてパラメータにセットする。
     * @param query Hibernate Query
     * @param param パラメータ
     */
    public static final void setPropertySyukogcds(Query query, Object param) {
        List<String> list = null;
        String[] p = PropertyUtil.getProperty(param, "syukogcds", String[].class, true);

        // This follows the same rule as kougicds: only arrays with more than 1000 entries are
        // bound by this method.
        if (p != null && p.length > MAX_IN_SIZE) {
            list = Arrays.asList(p);
        }

        if (list != null && list.size() > MAX_IN_SIZE) {
            // Chunks are bound as syukogcds0, syukogcds1 and so on, one name per chunk, and the
            // query text needs matching placeholders.
            List<List<String>> splitsyukogcdsList = ListUtil.split(list, MAX_IN_SIZE);
            for(int i = 0; i < splitsyukogcdsList.size(); i++){
                query.setParameterList("syukogcds"+i, splitsyukogcdsList.get(i));
            }
        }
    }

    /**
     * notkougicdsの値がIN句可否条件に応じてパラメータにセットする。
     * @param query Hibernate Query
     * @param param パラメータ
     */
    public static final void setPropertyNotKougicds(Query query, Object param) {
        List<String> list = null;
        String[] p = PropertyUtil.getProperty(param, "notkougicds", String[].class, true);
        // Reads the notkougicds property, which is separate from kougicds, so both can be bound on
        // the same query.
        if (p != null && p.length > MAX_IN_SIZE) {
            list = Arrays.asList(p);
        }
        if (list != null && list.size() > MAX_IN_SIZE) {
            // For example, 1200 codes give chunks of 1000 and 200, bound as notkougicds0 and
            // notkougicds1.
            List<List<String>> splitkougicdsList = ListUtil.split(list, MAX_IN_SIZE);
            for(int i = 0; i < splitkougicdsList.size(); i++){
                query.setParameterList("notkougicds"+i, splitkougicdsList.get(i));
            }
        }
    }
}
