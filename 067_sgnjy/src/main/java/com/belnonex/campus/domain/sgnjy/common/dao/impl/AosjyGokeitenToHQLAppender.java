/*
 * Produces an inclusive upper bound on gokeiten from the request's BigDecimal gokeitenTo, or null
 * when it is absent.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.math.BigDecimal;

/**
 * 生徒Entity用HQL出力クラス(合計点TO)
 * 
 */
public class AosjyGokeitenToHQLAppender extends AbstractHQLAppender {

    public String getQuery(Object request, String alias) {
        BigDecimal gokeitenTo = (BigDecimal) PropertyUtil.getProperty(request, "gokeitenTo", BigDecimal.class, true);
        // Only null is skipped, so a bound of 0 still yields gokeiten <= :gokeitenTo and keeps
        // only totals at or below zero.
        if (gokeitenTo != null) {
            return String.format("%s.gokeiten <= :gokeitenTo", getEntityName(alias));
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
