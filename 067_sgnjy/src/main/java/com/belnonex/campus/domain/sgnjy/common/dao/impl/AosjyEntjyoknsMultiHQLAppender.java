/*
 * Produces an HQL in-list condition on entjyokn from the request's entjyokns array, or null when
 * no values are given.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 生徒Entity用HQL出力クラス(エントリー状況)
 * 
 */
public class AosjyEntjyoknsMultiHQLAppender extends AbstractHQLAppender {

    public String getQuery(Object request, String alias) {
        String[] entjyokns = (String[]) PropertyUtil.getProperty(request, "entjyokns", String[].class, true);

        // An empty array is treated like null, so in() is never built with an empty list.
        if (entjyokns != null && entjyokns.length > 0) {
            return String.format("%s.entjyokn in(:entjyokns)", getEntityName(alias));
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        // Entity prefix used by the base class for the column path.
        return "aosjy";
    }
}
