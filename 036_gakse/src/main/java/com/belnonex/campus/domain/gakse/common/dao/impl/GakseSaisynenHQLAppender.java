/*
 * Adds saisynen = :saisynen when the request has a non-null saisynen Integer, and returns null
 * otherwise. Unlike the string appenders there is no emptiness test, so zero counts as a value and
 * is compared.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 最終年度を検索条件に追加するクラスです。
 */
public class GakseSaisynenHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String alias) {
        Integer saisynen = (Integer) PropertyUtil.getProperty(request, "saisynen", Integer.class, true);
        if (saisynen != null) {
            return String.format("%s.saisynen = :saisynen", getEntityName(alias));
        } else {
            return null;
        }
    }

    @Override
    protected String getDefaultEntityName() {
        return GakseGenericHQLAppender.ENTITY_GAKSE;
    }

}
