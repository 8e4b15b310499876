/*
 * Produces an HQL equality condition on thyokacd from the request's thyokacd string, or null when
 * that string is missing or empty.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class AosjyThyoukaHQLAppender extends AbstractHQLAppender {

    public String getQuery(Object request, String alias) {
        String thyokacd = (String) PropertyUtil.getProperty(request, "thyokacd", String.class, true);
        if (StringUtil.notEmpty(thyokacd)) {
            // The caller must bind :thyokacd under the same name as the request property.
            return String.format("%s.thyokacd = :thyokacd", getEntityName(alias));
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
