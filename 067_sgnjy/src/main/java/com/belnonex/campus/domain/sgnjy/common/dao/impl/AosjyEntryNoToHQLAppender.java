/*
 * Produces the upper bound of an entryNo range from the request's entryNoTo string, or null when
 * it is missing or empty.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 生徒Entity用HQL出力クラス(エントリー番号TO)
 * 
 */
public class AosjyEntryNoToHQLAppender extends AbstractHQLAppender {

    public String getQuery(Object request, String alias) {
        String entryNoTo = (String) PropertyUtil.getProperty(request, "entryNoTo", String.class, true);
        if (StringUtil.notEmpty(entryNoTo)) {
            // Inclusive; with AosjyEntryNoFromHQLAppender also set, the two clauses keep only rows
            // whose entryNo lies between the two values, both ends included.
            return String.format("%s.entryNo <= :entryNoTo", getEntityName(alias));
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
