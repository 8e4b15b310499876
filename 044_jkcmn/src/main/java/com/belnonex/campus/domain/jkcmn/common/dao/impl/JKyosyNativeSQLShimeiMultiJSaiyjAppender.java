/*
 * Builds a parenthesised, case-insensitive like condition matching the request's jsaiyjShimei text
 * against four columns: shimei_c, shimei_k, kounam_c and kounam_k. It reads a different request
 * property from the shimei appender and leaves out the oldsmi and shimei_e columns. Null or empty
 * text yields null and no condition.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 教諭マスタ NativeSQL 氏名複合(jsaiyjShimei)HQLアペンダ.<br>
 */
public class JKyosyNativeSQLShimeiMultiJSaiyjAppender extends AbstractHQLAppender {

    /**
     * 氏名(shimei)、kounam の各列に対して、大文字小文字を区別しない like 条件文を or で追加します.<br>
     */
    @Override
    public String getQuery(Object request, String alias) {
        String jsaiyjShimei = PropertyUtil.getProperty(request, "jsaiyjShimei", String.class);
        if (StringUtil.notEmpty(jsaiyjShimei)) {
            StringBuilder strQuery = new StringBuilder();
            // The parentheses keep the four alternatives together as one term when this condition
            // is joined with others.
            HQLUtil.append(strQuery, "(");
            // Both sides pass through lower, so a pattern typed as Abc matches stored ABC and abc
            // alike.
            HQLUtil.orAppend(strQuery, String.format("lower(%s.shimei_c) like lower(%s)", this.getEntityName(alias),
                    NativeSqlUtil.toSqlString(jsaiyjShimei)));
            HQLUtil.orAppend(strQuery, String.format("lower(%s.shimei_k) like lower(%s)", this.getEntityName(alias),
                    NativeSqlUtil.toSqlString(jsaiyjShimei)));
            HQLUtil.orAppend(strQuery, String.format("lower(%s.kounam_c) like lower(%s)", this.getEntityName(alias),
                    NativeSqlUtil.toSqlString(jsaiyjShimei)));
            HQLUtil.orAppend(strQuery, String.format("lower(%s.kounam_k) like lower(%s)", this.getEntityName(alias),
                    NativeSqlUtil.toSqlString(jsaiyjShimei)));
            HQLUtil.append(strQuery, ")");
            return strQuery.toString();
        }
        return null;
    }

    /**
     * 対象エンティティが存在しない場合のエイリアスを取得します.<br>
     * 
     * @return エイリアス
     */
    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
