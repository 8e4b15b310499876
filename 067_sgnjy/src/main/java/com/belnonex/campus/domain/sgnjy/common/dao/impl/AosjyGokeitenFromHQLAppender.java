/*
 * Produces an inclusive lower bound on gokeiten from the request's BigDecimal gokeitenFrom, or
 * null when it is absent.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.math.BigDecimal;

/**
 * 生徒Entity用HQL出力クラス(合計点FROM)
 * 
 */
public class AosjyGokeitenFromHQLAppender extends AbstractHQLAppender {

    public String getQuery(Object request, String alias) {
        BigDecimal gokeitenFrom = (BigDecimal) PropertyUtil.getProperty(request, "gokeitenFrom", BigDecimal.class, true);
        // Only null is skipped, so a bound of 0 still yields gokeiten >= :gokeitenFrom and
        // excludes negative totals.
        if (gokeitenFrom != null) {
            return String.format("%s.gokeiten >= :gokeitenFrom", getEntityName(alias));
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
