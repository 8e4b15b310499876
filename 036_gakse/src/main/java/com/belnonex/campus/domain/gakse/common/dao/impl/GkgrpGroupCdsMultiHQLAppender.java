/*
 * Restricts id.groupCd to a list of codes taken from the request's groupCds array, returning null
 * when there is nothing to match.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 団体コード(複数)のクエリ設定クラスです。
 *
 */
public class GkgrpGroupCdsMultiHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(final Object request,
                           final String entityName) {

        String[] groupCds = (String[])PropertyUtil.getProperty(request, "groupCds", String[].class, true);

        // A null or zero-length array yields null, so an in() list is never built from an empty
        // array; a single code still goes through in().
        if (groupCds != null && groupCds.length > 0) {

            return String.format("%s.id.groupCd in(:groupCds)", getEntityName(entityName));

        }

        return null;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return GkgrpGenericHQLAppender.ENTITY_GKGRP;
    }

}
