/*
 * Produces an HQL like condition on entryNo from the request's entryNoLike string, or null when
 * that string is missing or empty.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 生徒Entity用HQL出力クラス(エントリー番号あいまい検索)
 * 
 */
public class AosjyEntryNoLikeForwardHQLAppender extends AbstractHQLAppender {

    public String getQuery(Object request, String alias) {
        String entryNo = (String) PropertyUtil.getProperty(request, "entryNoLike", String.class, true);
        if (StringUtil.notEmpty(entryNo)) {
            // No wildcard is added here, so any % for a forward match must already be in the value
            // bound to :entryNoLike.
            return String.format("%s.entryNo like :entryNoLike", getEntityName(alias));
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
