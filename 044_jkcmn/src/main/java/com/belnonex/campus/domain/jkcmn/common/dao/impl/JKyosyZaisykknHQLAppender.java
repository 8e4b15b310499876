/*
 * Adds an equality on zaisykkn, bound to the named parameter of the same name, when the request's
 * zaisykkn property is non-empty. Otherwise it returns null, so no condition is added.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 教員属性の在職区分指定検索のHQLを生成するためのクラスです。
 */
public class JKyosyZaisykknHQLAppender extends AbstractHQLAppender {

    /**
     * 有効なHQLを取得します。
     * @param request 検索条件
     * @param entityName エンティティのalias
     * @return HQL（在職区分が未指定の場合はnull）
     */
    public String getQuery(final Object request, final String entityName) {
        // This is read through the three-argument getProperty, unlike the sibling appenders, which
        // pass true as a fourth argument.
        String jyokinkn = PropertyUtil.getProperty(request, "zaisykkn", String.class);

        if (StringUtil.notEmpty(jyokinkn)) {
            return String.format("%s.zaisykkn = :zaisykkn", getEntityName(entityName));
        } else {
            return null;
        }
    }

    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }

}
