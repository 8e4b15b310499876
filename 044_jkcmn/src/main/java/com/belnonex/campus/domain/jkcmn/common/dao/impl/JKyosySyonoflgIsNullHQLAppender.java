/*
 * Adds a syonoflg is null test only when the request's syonoflgIsNull is Boolean true. A null or
 * false flag returns null, so nothing is added to the query and the flag itself is never bound.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 教員基本HQL条件(IF招集フラグがNULL)
 * 
 * 
 */
public final class JKyosySyonoflgIsNullHQLAppender extends AbstractHQLAppender {

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public String getQuery(Object request, String alias) {
        final Boolean syonoflgIsNull = (Boolean) PropertyUtil.getProperty(request, "syonoflgIsNull", Boolean.class, true);
        if (syonoflgIsNull != null && syonoflgIsNull) {
            return String.format("%s.syonoflg is null", getEntityName(alias));
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
