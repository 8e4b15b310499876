/*
 * Produces the lower bound of a jyukenno range from the request's jyukennoFrom string, or null
 * when it is missing or empty.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 生徒Entity用HQL出力クラス(受験番号FROM)
 * 
 */
public class AosjyJyukennoFromHQLAppender extends AbstractHQLAppender {

    public String getQuery(Object request, String alias) {
        String jyukennoFrom = (String) PropertyUtil.getProperty(request, "jyukennoFrom", String.class, true);
        if (StringUtil.notEmpty(jyukennoFrom)) {
            // The bound is inclusive, so a row whose jyukenno equals jyukennoFrom matches;
            // AosjyJyukennoToHQLAppender supplies the upper bound.
            return String.format("%s.jyukenno >= :jyukennoFrom", getEntityName(alias));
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
