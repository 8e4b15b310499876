/*
 * Adds gradeCd = :gradeCd to the student query when the request's gradeCd is non-empty, and
 * returns null otherwise; it is applied after the syozk condition in the shared appender list.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 学年コードを検索条件に追加するクラスです。
 */
public class GakseGradeHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String alias) {
        String gradeCd = (String) PropertyUtil.getProperty(request, "gradeCd", String.class, true);
        if (StringUtil.notEmpty(gradeCd)) {
            return String.format("%s.gradeCd = :gradeCd", getEntityName(alias));
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return GakseGenericHQLAppender.ENTITY_GAKSE;
    }

}
