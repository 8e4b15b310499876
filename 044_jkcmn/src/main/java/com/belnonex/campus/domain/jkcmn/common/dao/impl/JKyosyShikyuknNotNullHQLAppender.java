/*
 * Adds a shikyukn is not null test when the shikyuknNotNull flag is Boolean true. A null or false
 * flag yields null, so an absent flag and a false flag have the same effect.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 教員基本HQL条件(IF給与機関区分がNULLでない)
 * 
 * 
 */
public final class JKyosyShikyuknNotNullHQLAppender extends AbstractHQLAppender {

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public String getQuery(Object request, String alias) {
        final Boolean shikyuknNotNull = (Boolean) PropertyUtil.getProperty(request, "shikyuknNotNull", Boolean.class, true);
        if (shikyuknNotNull != null && shikyuknNotNull) {
            return String.format("%s.shikyukn is not null", getEntityName(alias));
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
