/*
 * Produces the lower bound of an entryNo range from the request's entryNoFrom string, or null when
 * it is missing or empty.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 生徒Entity用HQL出力クラス(エントリー番号FROM)
 * 
 */
public class AosjyEntryNoFromHQLAppender extends AbstractHQLAppender {

    public String getQuery(Object request, String alias) {
        String entryNoFrom = (String) PropertyUtil.getProperty(request, "entryNoFrom", String.class, true);
        if (StringUtil.notEmpty(entryNoFrom)) {
            // The bound is inclusive, so a row whose entryNo equals entryNoFrom still matches;
            // AosjyEntryNoToHQLAppender supplies the matching upper bound.
            return String.format("%s.entryNo >= :entryNoFrom", getEntityName(alias));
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
