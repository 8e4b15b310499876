/*
 * Adds an equality condition on the classroom campus code when the request's "campuscd" is
 * non-empty, producing, for example, "kyost.campuscd = :campuscd". The caller binds :campuscd, and
 * an empty or missing value returns null.
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 教室.校舎コード HQL組み立てクラスです。
 */
public class KyostCampuscdHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(final Object request, final String entity) {
        // 校舎コード
        String campuscd = (String)PropertyUtil.getProperty(request, "campuscd", String.class, true);
        if (StringUtil.notEmpty(campuscd)) {
            // The condition holds a named parameter, not the value, so the caller must bind
            // campuscd whenever this clause is used.
            return String.format("%s.campuscd = :campuscd", getEntityName(entity));
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return "kyost";
    }
}
