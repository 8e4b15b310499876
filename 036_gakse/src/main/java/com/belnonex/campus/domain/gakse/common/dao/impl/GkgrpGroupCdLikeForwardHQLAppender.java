/*
 * Returns a like test on id.groupCd when the request holds a groupCdLike value that passes
 * StringUtil.notEmpty, and null otherwise.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 *団体コードLike Forwardのクエリ設定クラスです。
 *
 */
public class GkgrpGroupCdLikeForwardHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(final Object request,
                           final String entityName) {

        String groupCd = (String) PropertyUtil.getProperty(request, "groupCdLike", String.class, true);
        
        if (StringUtil.notEmpty(groupCd)) {
            // No wildcard is added here, so a prefix match relies on the bound groupCdLike value
            // carrying its own trailing %; without one, like acts as equality.
            return String.format("%s.id.groupCd like :groupCdLike", getEntityName(entityName));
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
