/*
 * Builds conditions on a student group row referenced as gkgrp, adding groupCd, groupnnd and
 * groupsmk equality tests only for the values present in the request and joining them with AND.
 * The clause names gkgrp directly, so the enclosing query must declare that alias. When no values
 * are set, an empty string is returned rather than null.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 学生グループ関連を検索条件に追加するクラスです。
 */
public class GakseGroupHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String alias) {

        StringBuilder gakseGroupQuery = new StringBuilder();

        String groupCd = PropertyUtil.getProperty(request, "groupCd", String.class, true);
        Integer groupnnd = PropertyUtil.getProperty(request, "groupnnd", Integer.class, true);
        String semekikn = PropertyUtil.getProperty(request, "groupsmk", String.class, true);

        HQLUtil.append(gakseGroupQuery, "gkgrp.id.groupCd = :groupCd", StringUtil.notEmpty(groupCd));
        // From the second clause on, the local append adds AND only once the buffer already holds
        // text, so a missing earlier value never leaves a leading AND.
        append(gakseGroupQuery, "gkgrp.id.groupnnd = :groupnnd", groupnnd != null);
        append(gakseGroupQuery, "gkgrp.id.semekikn = :groupsmk", StringUtil.notEmpty(semekikn));

        return gakseGroupQuery.toString();
    }

    /**
     * querystringを条件にあわせて連結します<br>
     *
     * @param query
     *            クエリ文字列
     * @param appendQuery
     *            追加するクエリ文字列
     * @param condition
     *            追加条件
     */
    protected void append(StringBuilder query, String appendQuery, boolean condition) {

        if (query.length() > 0) {
            HQLUtil.andAppend(query, appendQuery, condition);
        } else {
            HQLUtil.append(query, appendQuery, condition);
        }
    }

    @Override
    protected String getDefaultEntityName() {
        return "";
    }

}
