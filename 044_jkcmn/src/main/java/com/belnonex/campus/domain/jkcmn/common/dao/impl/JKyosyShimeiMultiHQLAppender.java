/*
 * Builds a case-insensitive name search that matches the single :shimei parameter against eight
 * name columns at once. getQuery checks only that shimei is non-empty. It then joins one test per
 * column through HQLUtil.orAppend inside parentheses. formatQuery builds each test and wraps both
 * sides with appendLowerFnc, so column and parameter are compared in lower case.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 教員基本HQL条件(IF氏名)
 *
 */
public class JKyosyShimeiMultiHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(Object request, String alias) {
        // The request value only gates the condition. No wildcards are added, so any % needed for
        // a partial match must already be in the bound :shimei value.
        if (StringUtil.notEmpty((String) PropertyUtil.getProperty(request, "shimei", String.class))) {
            final StringBuilder strQuery = new StringBuilder();
            // The parentheses keep the eight alternatives together as one unit when the fragment
            // is combined with other conditions.
            HQLUtil.append(strQuery, "(");
            HQLUtil.orAppend(strQuery, formatQuery("shimeiC", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, formatQuery("shimeiK", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, formatQuery("shimeiE", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, formatQuery("oldsmiC", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, formatQuery("oldsmiK", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, formatQuery("oldsmiE", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, formatQuery("kounamC", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, formatQuery("kounamK", getEntityName(alias)));
            HQLUtil.append(strQuery, ")");

            return strQuery.toString();
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }

    /**
     * 氏名の検索条件を作成する。
     *
     * @param shimei 氏名の項目名
     * @param entityName エンティティ名
     * @return 検索条件
     */
    protected String formatQuery(String shimei, String entityName) {
        final StringBuilder result = new StringBuilder();
        final StringBuilder target = new StringBuilder();
        target.append(String.format("%s.", entityName));
        target.append(shimei);
        // Example: shimei shimeiC and entity jagmti give lower(jagmti.shimeiC) like
        // lower(:shimei).
        result.append(appendLowerFnc(target.toString()));
        result.append(" like ");
        result.append(appendLowerFnc(":shimei"));
        return result.toString();
    }

    /**
     * 文字列を小文字に変換し、検索条件に合成する。
     *
     * @param target 対象の文字列
     * @return 検索条件(文字を小文字に変換)
     */
    protected String appendLowerFnc(String target) {
        final StringBuilder result = new StringBuilder();
        result.append("lower");
        result.append("(");
        result.append(target);
        result.append(")");
        return result.toString();
    }

}
