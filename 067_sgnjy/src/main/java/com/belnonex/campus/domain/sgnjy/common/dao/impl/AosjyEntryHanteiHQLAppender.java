/*
 * Produces an HQL equality condition on enthancd from the request's enthancd string, or null when
 * that string is missing or empty.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 生徒Entity用HQL出力クラス(エントリー判定)
 * 
 */
public class AosjyEntryHanteiHQLAppender extends AbstractHQLAppender {

    public String getQuery(Object request, String alias) {
        String enthancd = (String) PropertyUtil.getProperty(request, "enthancd", String.class, true);
        if (StringUtil.notEmpty(enthancd)) {
            // The caller must bind the :enthancd placeholder under the same name as the request
            // property.
            return String.format("%s.enthancd = :enthancd", getEntityName(alias));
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
