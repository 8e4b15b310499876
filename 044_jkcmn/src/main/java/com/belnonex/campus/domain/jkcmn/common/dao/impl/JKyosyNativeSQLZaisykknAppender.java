/*
 * Produces an equality test on zaisykkn with the request's value written straight into the SQL as
 * a literal by NativeSqlUtil.toSqlString, not as a named parameter. An empty or missing value
 * yields null, so no condition is added.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class JKyosyNativeSQLZaisykknAppender extends AbstractHQLAppender {

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public String getQuery(Object request, String alias) {
        final String zaisykkn = (String) PropertyUtil.getProperty(request, "zaisykkn", String.class);
        if (StringUtil.notEmpty(zaisykkn)) {
            return String.format("%s.zaisykkn = %s", getEntityName(alias), NativeSqlUtil.toSqlString(zaisykkn));
        } else {
            return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
