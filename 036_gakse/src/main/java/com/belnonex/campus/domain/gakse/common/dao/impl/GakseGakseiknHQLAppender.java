/*
 * Adds an equality test on gakseikn, bound to :gakseikn, when the request carries a non-empty
 * gakseikn property, and returns null otherwise. The condition is written against the alias
 * resolved through getEntityName, and getDefaultEntityName names the shared gakse entity.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 学籍区分の条件を追加するクラスです。
 */
public class GakseGakseiknHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String alias) {
        String gakseikn = (String) PropertyUtil.getProperty(request, "gakseikn", String.class, true);
        if (StringUtil.notEmpty(gakseikn)) {
            return String.format("%s.gakseikn = :gakseikn", getEntityName(alias));
        } else {
            return null;
        }
    }

    @Override
    protected String getDefaultEntityName() {
        return GakseGenericHQLAppender.ENTITY_GAKSE;
    }

}
