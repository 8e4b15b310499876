/*
 * Produces an HQL like condition on jyukenno from the request's jyukennoLike string, or null when
 * that string is missing or empty.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 生徒Entity用HQL出力クラス(受験番号あいまい検索)
 * 
 */
public class AosjyJyukennoLikeForwardHQLAppender extends AbstractHQLAppender {

    public String getQuery(Object request, String alias) {
        String jyukenno = (String) PropertyUtil.getProperty(request, "jyukennoLike", String.class, true);
        if (StringUtil.notEmpty(jyukenno)) {
            // No wildcard is added here, so any % needed for a forward match must already be in
            // the value bound to :jyukennoLike.
            return String.format("%s.jyukenno like :jyukennoLike", getEntityName(alias));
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
