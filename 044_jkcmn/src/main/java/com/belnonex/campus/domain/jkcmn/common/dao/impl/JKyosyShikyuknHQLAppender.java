/*
 * Adds an equality on shikyukn through the named parameter :shikyukn when the request's shikyukn
 * is non-empty; null or empty input yields null. Only the emptiness check happens here, and the
 * value itself arrives through parameter binding.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 教員基本HQL条件(IF給与機関区分)
 * 
 * 
 */
public final class JKyosyShikyuknHQLAppender extends AbstractHQLAppender {

    /** {@inheritDoc} */
    @Override
    public String getQuery(Object request, String alias) {
        final String shikyukn = (String) PropertyUtil.getProperty(request, "shikyukn", String.class, true);
        if (StringUtil.notEmpty(shikyukn)) {
            return String.format("%s.shikyukn = :shikyukn", getEntityName(alias));
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
