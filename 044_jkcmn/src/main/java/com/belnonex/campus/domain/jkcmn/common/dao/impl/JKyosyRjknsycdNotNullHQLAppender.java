/*
 * Adds an rjknsycd is not null test when the request's rjknsycdNotNull flag is true. It returns
 * null when the flag is false or absent, so both cases add nothing.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 教員基本HQL条件(IF複数学部区分がNULLでない)
 * 
 * 
 */
public final class JKyosyRjknsycdNotNullHQLAppender extends AbstractHQLAppender {

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public String getQuery(Object request, String alias) {
        // The local is named shikyuknNotNull, but the property read is rjknsycdNotNull.
        final Boolean shikyuknNotNull = (Boolean) PropertyUtil.getProperty(request, "rjknsycdNotNull", Boolean.class, true);
        if (shikyuknNotNull != null && shikyuknNotNull) {
            return String.format("%s.rjknsycd is not null", getEntityName(alias));
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
