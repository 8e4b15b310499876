/*
 * Caps saiyody at an inclusive upper bound when saiyodyTo is set, and returns null when it is
 * absent. The bound is referenced as the named parameter :saiyodyTo and must be bound under that
 * exact name.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

/**
 * 教員基本HQL条件(IF採用日（TO）)
 * 
 * 
 */
public class JKyosySaiyodyToHQLAppender extends AbstractHQLAppender {

    /** {@inheritDoc} */
    @Override
    public String getQuery(Object request, String alias) {
        final Date saiyodyTo = (Date) PropertyUtil.getProperty(request, "saiyodyTo", Date.class);
        if (saiyodyTo != null) {
            return String.format("%s.saiyody <= :saiyodyTo", getEntityName(alias));
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
