/*
 * Builds an HQL fragment that compares the request's shimei property, case-insensitively with
 * like, against six name columns reached through the kojin path. The six conditions are joined
 * with HQLUtil.orAppend inside one pair of parentheses. When shimei is null or empty the method
 * returns null instead of a fragment. The fragment only names the :shimei parameter, so whoever
 * runs the query must bind it.
 */
package com.belnonex.campus.domain.kojin.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 個人氏名（現氏名・旧氏名）HQLAppenderクラス。
 *
 */
public class KojinShimeiMultiHQLAppender extends AbstractHQLAppender {

    /**
     * getQueryメソッドです。
     *
     * @param request リクエスト
     * @param alias エンティティエイリアス
     * @return 氏名条件のHQL。shimeiが空の場合はnull
     */
    public String getQuery(Object request, String alias) {

        if (StringUtil.notEmpty((String) PropertyUtil.getProperty(request, "shimei", String.class, true))) {
            StringBuilder strQuery = new StringBuilder();

            HQLUtil.append(strQuery, "(");

            // All six columns share the same :shimei parameter, so a single value is matched
            // against every current and old name column.
            HQLUtil.orAppend(strQuery, formatQuery("shimeiC", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, formatQuery("shimeiK", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, formatQuery("shimeiE", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, formatQuery("oldsmiC", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, formatQuery("oldsmiK", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, formatQuery("oldsmiE", getEntityName(alias)));

            HQLUtil.append(strQuery, ")");

            return strQuery.toString();
        } else {
            return null;
        }

    }

    /**
     * formatQueryメソッドです。
     *
     * @param shimei 変数 カラム名
     * @param entityName 変数 エンティティ名
     * @return string 変換後SQL
     */
    protected String formatQuery(String shimei, String entityName) {
        StringBuilder result = new StringBuilder();
        StringBuilder target = new StringBuilder();
        // With an empty entity name the path begins at kojin. with no prefix. With entity name e
        // and column shimeiC the result is lower(e.kojin.shimeiC) like lower(:shimei).
        if (StringUtil.notEmpty(entityName)) {
            target.append(String.format("%s.", entityName));
        }
        target.append("kojin.");
        target.append(shimei);
        result.append(appendLowerFnc(target.toString()));
        result.append(" like ");
        result.append(appendLowerFnc(":shimei"));
        return result.toString();

    }

    /**
     * appendLowerFncメソッドです。
     *
     * @param target 変数 文字列
     * @return string 変換後文字列
     */
    protected String appendLowerFnc(String target) {
        // Wraps any expression, whether a property path or a parameter name, as lower(target).
        StringBuilder result = new StringBuilder();
        result.append("lower");
        result.append("(");
        result.append(target);
        result.append(")");
        return result.toString();

    }
}
