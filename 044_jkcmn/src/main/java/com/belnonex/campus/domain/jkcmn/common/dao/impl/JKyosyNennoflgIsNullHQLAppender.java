/*
 * Adds a nennoflg is null test only when the request's nennoflgIsNull is Boolean true. A null or
 * false flag yields null and leaves the query unchanged. The flag only selects the check and is
 * never bound as a parameter.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 教員基本HQL条件(IF完全年度フラグがNULL)
 * 
 * 
 */
public final class JKyosyNennoflgIsNullHQLAppender extends AbstractHQLAppender {

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public String getQuery(Object request, String alias) {
        final Boolean nennoflgIsNull = (Boolean) PropertyUtil.getProperty(request, "nennoflgIsNull", Boolean.class, true);
        if (nennoflgIsNull != null && nennoflgIsNull) {
            return String.format("%s.nennoflg is null", getEntityName(alias));
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
