/*
 * Groups the HQLAppender builders for the ksycla entity and passes them, with an alias, to
 * HQLAppenderUtil. andAppend and whereAppend extend HQL text from a condition object, and
 * setParameter binds that same object's values onto the resulting Query; both draw on the list
 * from getAllAppenderList. ENTITY_NAME matches the alias KSyclaDAOImpl writes into its own
 * statements. sstbunkn and stkgngcd use the PK creator variant, matching the DAO's access to them
 * through id. jgydyscd is reached directly and uses the plain variant.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * <b>教室授業種別Genericデータアクセスオブジェクト実装クラス</b>
 */
public final class KSyclaGenericHQLAppender {
    /** エンティティ名 */
    public static final String ENTITY_NAME = "ksycla";
    /** sstbunkn */
    public static final HQLAppender SSTBUNKN = HQLAppenderCreatorUtil
            .createCodePropertyPKAppenderSet("sstbunkn");

    /** stkgngcd */
    public static final HQLAppender STKGNGCD = HQLAppenderCreatorUtil
            .createCodePropertyPKAppenderSet("stkgngcd");

    /** jgydyscd */
    public static final HQLAppender JGYDYSCD = HQLAppenderCreatorUtil
            .createCodePropertyAppenderSet("jgydyscd");

    /**
     * Genericデータアクセスオブジェクト実装クラスを生成する<br>
     */
    private KSyclaGenericHQLAppender() {
    }

    /**
     * 指定された条件オブジェクトを用いてHQL文をAND連結で追加する<br>
     * 本メソッドは教室授業種別のエンティティ名としてデフォルトのエンティティ名を使用する。<br>
     * @param query HQL文
     * @param request 条件オブジェクト
     */
    public static final void andAppend(final StringBuilder query, final Object request) {
        HQLAppenderUtil.andAppend(query, request, ENTITY_NAME, getAllAppenderList());
    }

    /**
     * 指定された条件オブジェクトを用いてHQL文をAND連結で追加する<br>
     * @param query HQL文
     * @param request 条件オブジェクト
     * @param aliasName エンティティ名
     */
    public static final void andAppend(final StringBuilder query, final Object request, final String aliasName) {
        HQLAppenderUtil.andAppend(query, request, aliasName, getAllAppenderList());
    }

    /**
     * 指定された条件オブジェクトを用いてHQL文をwhere連結で追加する<br>
     * 本メソッドは教室授業種別のエンティティ名としてデフォルトのエンティティ名を使用する。<br>
     * @param query HQL文
     * @param request 条件オブジェクト
     */
    public static final void whereAppend(final StringBuilder query, final Object request) {
        // Defaults the alias to ENTITY_NAME. A query that declares KSycla under a different alias
        // must use the overload that takes aliasName.
        HQLAppenderUtil.whereAppend(query, request, ENTITY_NAME, getAllAppenderList());
    }

    /**
     * 指定された条件オブジェクトを用いてHQL文をwhere連結で追加する<br>
     * @param query HQL文
     * @param request 条件オブジェクト
     * @param aliasName エンティティ名
     */
    public static final void whereAppend(final StringBuilder query, final Object request, final String aliasName) {
        HQLAppenderUtil.whereAppend(query, request, aliasName, getAllAppenderList());
    }

    /**
     * 指定された条件オブジェクトを用いてHQL文のnamed parameterを設定する<br>
     * @param query クエリ
     * @param request 条件オブジェクト
     */
    public static final void setParameter(final Query query, final Object request) {
        HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
    }

    /**
     * 指定されたHQLAppenderの全てが格納されたリストを取得する<br>
     */
    protected static final List<HQLAppender> getAllAppenderList() {
        // A new list per call keeps the static appenders from being reached through a shared
        // mutable list. The order of the adds is the order HQLAppenderUtil receives.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
        appenderList.add(SSTBUNKN);
        appenderList.add(STKGNGCD);
        appenderList.add(JGYDYSCD);
        return appenderList;
    }
}
