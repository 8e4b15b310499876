/*
 * The exam DAOs use these two methods to add the lecture panel's lecture-code, lecture-name and
 * staff conditions to an HQL where clause and then bind their values. append and bind must get the
 * same request. Each condition is added, and each parameter set, under the same test (a non-empty
 * string or a non-empty array), so every named parameter in the HQL gets exactly one value.
 * Callers pass the property paths for the lecture code and staff number and the lecture alias, so
 * the same conditions fit queries with different aliases.
 */
package com.belnonex.campus.system.kyomu.sknj.common.dao.impl;

import com.belnonex.campus.domain.sknjw.bean.FindSknjwKougiRequest;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Arrays;

import org.hibernate.Query;

/**
 * 講義情報パネル（SknjKougiInfoPanel）の条件（講義コード・講義名・担当者の各検索モード）をHQLに加え、値を設定します。
 */
public final class SknjKougiConditions {

    /**
     * Only static methods are offered, so the class is never instantiated.
     */
    private SknjKougiConditions() {
    }

    /**
     * 条件を加えます。
     *
     * @param query HQL
     * @param request リクエスト
     * @param kougicd 講義コードの項目
     * @param kougi 講義の別名
     * @param staffNo 担当者スタッフNo.の項目
     */
    public static void append(StringBuilder query, FindSknjwKougiRequest request, String kougicd, String kougi,
            String staffNo) {
        // This is a prefix match, because bind adds % to the value. For example, 12 matches 1234.
        HQLUtil.andAppend(query, kougicd + " like :kougicd", StringUtil.notEmpty(request.getKougicd()));
        // From and To bounds are inclusive string comparisons and are bound without wildcards.
        HQLUtil.andAppend(query, kougicd + " >= :kougicdFrom", StringUtil.notEmpty(request.getKougicdFrom()));
        HQLUtil.andAppend(query, kougicd + " <= :kougicdTo", StringUtil.notEmpty(request.getKougicdTo()));
        // This array test is the same one bind uses, so :kougicds is present only when there is at
        // least one code.
        HQLUtil.andAppend(query, kougicd + " in (:kougicds)", notEmpty(request.getKougicds()));
        // %1$s repeats the lecture alias, so with kougi the four names rsunamC, rsunamR, rsunamK
        // and rsunamE all test the same :rsunam, and a match on any one is enough.
        HQLUtil.andAppend(query, String.format("(%1$s.rsunamC like :rsunam or %1$s.rsunamR like :rsunam"
                + " or %1$s.rsunamK like :rsunam or %1$s.rsunamE like :rsunam)", kougi), StringUtil.notEmpty(request.getRsunam()));
        HQLUtil.andAppend(query, staffNo + " like :staffNo", StringUtil.notEmpty(request.getStaffNo()));
        HQLUtil.andAppend(query, staffNo + " >= :staffNoFrom", StringUtil.notEmpty(request.getStaffNoFrom()));
        HQLUtil.andAppend(query, staffNo + " <= :staffNoTo", StringUtil.notEmpty(request.getStaffNoTo()));
        HQLUtil.andAppend(query, staffNo + " in (:staffNos)", notEmpty(request.getStaffNos()));
    }

    /**
     * {@link #append}で加えた条件の値を設定します。
     *
     * @param query クエリ
     * @param request リクエスト
     */
    public static void bind(Query query, FindSknjwKougiRequest request) {
        setString(query, "kougicd", request.getKougicd(), "%");
        setString(query, "kougicdFrom", request.getKougicdFrom(), "");
        setString(query, "kougicdTo", request.getKougicdTo(), "");
        if (notEmpty(request.getKougicds())) {
            query.setParameterList("kougicds", Arrays.asList(request.getKougicds()));
        }
        // The name is bound with no wildcard added, so an input without % makes the like behave as
        // an equality test.
        setString(query, "rsunam", request.getRsunam(), "");
        setString(query, "staffNo", request.getStaffNo(), "%");
        setString(query, "staffNoFrom", request.getStaffNoFrom(), "");
        setString(query, "staffNoTo", request.getStaffNoTo(), "");
        if (notEmpty(request.getStaffNos())) {
            query.setParameterList("staffNos", Arrays.asList(request.getStaffNos()));
        }
    }

    /**
     * Null or empty values are skipped, matching the tests in append, so no parameter is set that
     * the HQL lacks.
     */
    private static void setString(Query query, String name, String value, String suffix) {
        if (StringUtil.notEmpty(value)) {
            query.setString(name, value + suffix);
        }
    }

    private static boolean notEmpty(String[] values) {
        return values != null && values.length > 0;
    }
}
