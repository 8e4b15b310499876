/*
 * Matches saiyody exactly when saiyodyEqual is set, and returns null otherwise. The value is not
 * inlined; it is referenced as the named parameter :saiyodyEqual, which the executing query must
 * bind under that name.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

/**
 * 教員基本HQL条件(IF採用日（同値）)
 * 
 * 
 */
public class JKyosySaiyodyHQLAppender extends AbstractHQLAppender {

    /** {@inheritDoc} */
    @Override
    public String getQuery(Object request, String alias) {
        final Date saiyodyEqual = (Date) PropertyUtil.getProperty(request, "saiyodyEqual", Date.class);
        if (saiyodyEqual != null) {
            return String.format("%s.saiyody = :saiyodyEqual", getEntityName(alias));
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
