/*
 * Produces an HQL equality condition on uketukdy from the request's Date uketukdy, or null when it
 * is absent.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

/**
 * 生徒Entity用HQL出力クラス(受付日)
 * 
 */
public class AosjyUketukdyHQLAppender extends AbstractHQLAppender {

    public String getQuery(Object request, String alias) {
        Date uketukdy = (Date) PropertyUtil.getProperty(request, "uketukdy", Date.class, true);
        if (uketukdy !=null) {
            // This is an equality test, not a range, so only rows whose uketukdy equals the bound
            // Date match.
            return String.format("%s.uketukdy = :uketukdy", getEntityName(alias));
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
