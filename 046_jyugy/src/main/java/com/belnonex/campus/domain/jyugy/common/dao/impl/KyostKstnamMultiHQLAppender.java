/*
 * Builds an HQL condition that matches the request's "kstnam" text against four classroom name
 * columns. getQuery reads the property and, only when it is non-empty, wraps four "lower(column)
 * like lower(:kstnam)" clauses, joined by HQLUtil.orAppend, in parentheses. formatQuery builds
 * each clause and appendLowerFnc wraps an expression in lower(). No wildcard is added here, so any
 * pattern characters must already be in the value the caller binds to :kstnam.
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 教室.教室名 複数対応 HQL組み立てクラスです。
 */
public class KyostKstnamMultiHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(final Object request, final String alias) {
        // 教室名（教室名カナ／教室名漢字／教室名ローマ字／教室名英語）
        String kstnam = (String)PropertyUtil.getProperty(request, "kstnam", String.class, true);
        // An empty or missing value makes getQuery return null instead of a clause.
        if (StringUtil.notEmpty(kstnam)) {
            StringBuilder strQuery = new StringBuilder();
            HQLUtil.append(strQuery, "(");
            // The clauses are OR-ed, so a match in any one of the four name columns is enough, and
            // the surrounding parentheses keep the OR group together inside a larger condition.
            HQLUtil.orAppend(strQuery, formatQuery("kstnamC", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, formatQuery("kstnamR", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, formatQuery("kstnamK", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, formatQuery("kstnamE", getEntityName(alias)));
            HQLUtil.append(strQuery, ")");
            return strQuery.toString();
        }

        return null;
    }

    protected String formatQuery(final String kamnam, final String entityName) {
        StringBuilder result = new StringBuilder();

        // 対象カラム
        StringBuilder target = new StringBuilder();
        // エンティティの指定があるときは指定を付与
        if (StringUtil.notEmpty(entityName)) {
            // With entityName "k" the column becomes "k.kstnamC"; with an empty name the fixed
            // prefix gives "kyost.kstnamC".
            target.append((String.format("%s.", entityName)));
        } else {
            // エンティティの指定がないときは規定値を使用
            target.append("kyost.");
        }
        target.append(kamnam);

        // Both sides are lowered, so "lower(kyost.kstnamK) like lower(:kstnam)" compares without
        // regard to letter case.
        result.append(appendLowerFnc(target.toString()));
        result.append(" like ");
        result.append(appendLowerFnc(":kstnam"));
        return result.toString();
    }

    protected String appendLowerFnc(final String target) {
        StringBuilder result = new StringBuilder();
        result.append("lower");
        result.append("(");
        result.append(target);
        result.append(")");

        return result.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return "kyost";
    }
}
