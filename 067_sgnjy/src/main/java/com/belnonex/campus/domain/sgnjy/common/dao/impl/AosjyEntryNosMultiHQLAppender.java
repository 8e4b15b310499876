/*
 * Produces an HQL in-list condition on entryNo from the request's entryNos array, or null when no
 * numbers are given.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 生徒Entity用HQL出力クラス(エントリー番号 複数指定)
 * 
 */
public class AosjyEntryNosMultiHQLAppender extends AbstractHQLAppender {

    public String getQuery(Object request, String alias) {
        String[] entryNos = (String[]) PropertyUtil.getProperty(request, "entryNos", String[].class, true);

        // An empty array is treated like null, so in() is never built with an empty list.
        if (entryNos != null && entryNos.length > 0) {
            return String.format("%s.entryNo in(:entryNos)", getEntityName(alias));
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
