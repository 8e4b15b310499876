/*
 * Builds one parenthesised native SQL condition that matches the request's shimei text against
 * eight name columns of the aliased table. Both sides are lower-cased, so the comparison ignores
 * case. The text goes through NativeSqlUtil.toSqlString before it is placed in the query.
 * getEntityName(alias) supplies the column prefix and falls back to jagmti. When the text is null
 * or empty the method returns null and no condition is built.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 教諭マスタ NativeSQL 氏名複合HQLアペンダ.<br>
 */
public class JKyosyNativeSQLShimeiMultiAppender extends AbstractHQLAppender {

    /**
     * 氏名(shimei)、旧氏名(oldsmi)、kounam の各列に対して、大文字小文字を区別しない like 条件文を or で追加します.<br>
     */
    @Override
    public String getQuery(Object request, String alias) {
        String shimei = PropertyUtil.getProperty(request, "shimei", String.class);
        if (StringUtil.notEmpty(shimei)) {
            StringBuilder strQuery = new StringBuilder();
            // The opening and closing parentheses hold the eight alternatives together, so the
            // group joins with other conditions as a single term.
            HQLUtil.append(strQuery, "(");
            // Each call adds one like-test on the same pattern. The columns are shimei and oldsmi
            // with _c, _k and _e suffixes, and kounam with only _c and _k, so eight tests in all.
            HQLUtil.orAppend(strQuery, String.format("lower(%s.shimei_c) like lower(%s)", this.getEntityName(alias),
                    NativeSqlUtil.toSqlString(shimei)));
            HQLUtil.orAppend(strQuery, String.format("lower(%s.shimei_k) like lower(%s)", this.getEntityName(alias),
                    NativeSqlUtil.toSqlString(shimei)));
            HQLUtil.orAppend(strQuery, String.format("lower(%s.shimei_e) like lower(%s)", this.getEntityName(alias),
                    NativeSqlUtil.toSqlString(shimei)));
            HQLUtil.orAppend(strQuery, String.format("lower(%s.oldsmi_c) like lower(%s)", this.getEntityName(alias),
                    NativeSqlUtil.toSqlString(shimei)));
            HQLUtil.orAppend(strQuery, String.format("lower(%s.oldsmi_k) like lower(%s)", this.getEntityName(alias),
                    NativeSqlUtil.toSqlString(shimei)));
            HQLUtil.orAppend(strQuery, String.format("lower(%s.oldsmi_e) like lower(%s)", this.getEntityName(alias),
                    NativeSqlUtil.toSqlString(shimei)));
            HQLUtil.orAppend(strQuery, String.format("lower(%s.kounam_c) like lower(%s)", this.getEntityName(alias),
                    NativeSqlUtil.toSqlString(shimei)));
            HQLUtil.orAppend(strQuery, String.format("lower(%s.kounam_k) like lower(%s)", this.getEntityName(alias),
                    NativeSqlUtil.toSqlString(shimei)));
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
