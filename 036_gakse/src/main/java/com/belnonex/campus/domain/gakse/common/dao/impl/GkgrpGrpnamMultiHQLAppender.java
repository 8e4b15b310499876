/*
 * Matches a search name against three name columns of the group entity without regard to case.
 * When grpnam is given, getQuery joins one lower(column) like lower(:grpnam) test per column with
 * or and wraps the group in parentheses. formatQuery builds each test, and appendLowerFnc does the
 * lower() wrapping.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 団体名称(複数)のクエリ設定クラスです。
 *
 */
public class GkgrpGrpnamMultiHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(final Object request,
                           final String entityName) {


        // The grpnam property is read into the local named katnam.
        String katnam = (String) PropertyUtil.getProperty(request, "grpnam", String.class, true);

        if (StringUtil.notEmpty(katnam)) {

            StringBuilder strQuery = new StringBuilder();
            // The parentheses keep the or-group whole when this fragment is joined to other
            // conditions with and, which binds tighter than or.
            HQLUtil.append(strQuery, "(");
            HQLUtil.orAppend(strQuery, formatQuery("grpnamC", getEntityName(entityName)));
            HQLUtil.orAppend(strQuery, formatQuery("grpnamR", getEntityName(entityName)));
            HQLUtil.orAppend(strQuery, formatQuery("grpnamE", getEntityName(entityName)));
            HQLUtil.append(strQuery, ")");
            return strQuery.toString();

        }

        return null;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return GkgrpGenericHQLAppender.ENTITY_GKGRP;
    }

    /**
     * クエリを整形します。
     * @param shimei
     *             任意の名称
     * @param entityName
     *          エンティティ名
     * @return 任意の名称の整形後クエリ
     */
    protected String formatQuery(final String shimei, final String entityName) {


        // For grpnamC and alias gkgrp this yields lower(gkgrp.grpnamC) like lower(:grpnam);
        // lowering the parameter as well puts both sides in one case.
        StringBuilder result = new StringBuilder();

        StringBuilder target = new StringBuilder();

        target.append(String.format("%s.", entityName));
        target.append(shimei);

        result.append(appendLowerFnc(target.toString()));
        result.append(" like ");
        result.append(appendLowerFnc(":grpnam"));

        return result.toString();

    }

    /**
     * like検索用にLowerを付加します。
     * @param target
     *          目的
     * @return 付加後値
     */
    protected String appendLowerFnc(final String target) {

        // Wraps any text, whether a column path or a named parameter, in lower(...); for example
        // :grpnam becomes lower(:grpnam).
        StringBuilder result = new StringBuilder();
        result.append("lower");
        result.append("(");
        result.append(target);
        result.append(")");

        return result.toString();

    }

}
