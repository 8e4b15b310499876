/*
 * Produces the upper bound of a jyukenno range from the request's jyukennoTo string, or null when
 * it is missing or empty.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 生徒Entity用HQL出力クラス(受験番号TO)
 * 
 */
public class AosjyJyukennoToHQLAppender extends AbstractHQLAppender {

    public String getQuery(Object request, String alias) {
        String jyukennoTo = (String) PropertyUtil.getProperty(request, "jyukennoTo", String.class, true);
        if (StringUtil.notEmpty(jyukennoTo)) {
            // Inclusive; with AosjyJyukennoFromHQLAppender also set, the two clauses keep rows
            // whose jyukenno lies between both values, ends included.
            return String.format("%s.jyukenno <= :jyukennoTo", getEntityName(alias));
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
