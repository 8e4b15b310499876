/*
 * Adds gaksyucd = :gaksyucd on the gakse entity when the request carries a non-empty gaksyucd
 * string, and returns null for null or empty. Code that binds :gaksyucd has to apply the same
 * non-empty test.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 学生種別を検索条件に追加するクラスです。
 */
public class GakseGaksyucdHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String alias) {
        String gaksyucd = (String) PropertyUtil.getProperty(request, "gaksyucd", String.class, true);
        if (StringUtil.notEmpty(gaksyucd)) {
            return String.format("%s.gaksyucd = :gaksyucd", getEntityName(alias));
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return GakseGenericHQLAppender.ENTITY_GAKSE;
    }
}
