/*
 * Produces an HQL equality condition on kaijyocd from the request's kaijyocd string, or null when
 * that string is missing or empty.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class AosjyKaijyoHQLAppender extends AbstractHQLAppender {

    public String getQuery(Object request, String alias) {
        String kaijyocd = (String) PropertyUtil.getProperty(request, "kaijyocd", String.class, true);
        if (StringUtil.notEmpty(kaijyocd)) {
            // The caller must bind :kaijyocd under the same name as the request property.
            return String.format("%s.kaijyocd = :kaijyocd", getEntityName(alias));
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return "aosjy";
    }

}
