/*
 * Supplies the lower bound of a group-code range: when the request's groupCdFrom value passes
 * StringUtil.notEmpty, getQuery returns an inclusive >= test on id.groupCd, and otherwise null.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 *団体コードFromのクエリ設定クラスです。
 *
 */
public class GkgrpGroupCdFromHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(final Object request,
                           final String entityName) {

        String groupCdFrom = (String) PropertyUtil.getProperty(request, "groupCdFrom", String.class, true);
        
        if (StringUtil.notEmpty(groupCdFrom)) {
            // With the default alias this gives gkgrp.id.groupCd >= :groupCdFrom, so the caller
            // must bind a parameter named groupCdFrom.
            return String.format("%s.id.groupCd >= :groupCdFrom", getEntityName(entityName));
        } else {
            return null;
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return GkgrpGenericHQLAppender.ENTITY_GKGRP;
    }
    
    
}
