/*
 * Supplies the upper bound of a group-code range: a <= test on id.groupCd when groupCdTo passes
 * StringUtil.notEmpty, otherwise null.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 *団体コードToのクエリ設定クラスです。
 */
public class GkgrpGroupCdToHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(final Object request,
                           final String entityName) {

        String groupCdTo = (String) PropertyUtil.getProperty(request, "groupCdTo", String.class, true);
        
        if (StringUtil.notEmpty(groupCdTo)) {
            // Both this bound and the groupCdFrom bound are inclusive, so a range from A to A
            // selects code A alone.
            return String.format("%s.id.groupCd <= :groupCdTo", getEntityName(entityName));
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
