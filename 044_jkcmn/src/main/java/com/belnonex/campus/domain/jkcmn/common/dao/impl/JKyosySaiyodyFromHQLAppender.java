/*
 * Restricts saiyody to on or after a lower bound when saiyodyFrom is set, and returns null
 * otherwise. The fragment names the parameter :saiyodyFrom, so the executing query must bind a
 * value under exactly that name.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

/**
 * 教員基本HQL条件(IF採用日（FROM）)
 * 
 * 
 */
public class JKyosySaiyodyFromHQLAppender extends AbstractHQLAppender {

    /** {@inheritDoc} */
    @Override
    public String getQuery(Object request, String alias) {
        final Date saiyodyFrom = (Date) PropertyUtil.getProperty(request, "saiyodyFrom", Date.class);
        if (saiyodyFrom != null) {
            return String.format("%s.saiyody >= :saiyodyFrom", getEntityName(alias));
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
