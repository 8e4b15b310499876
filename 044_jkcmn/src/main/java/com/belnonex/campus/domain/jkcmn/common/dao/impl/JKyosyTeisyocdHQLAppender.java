/*
 * Adds an equality on teisyocd through the named parameter :teisyocd when the request's teisyocd
 * is non-empty; null or empty input returns null. The value is bound by the executing query, not
 * inlined here.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 教員基本HQL条件(IF定昇基準コード)
 * 
 * 
 */
public class JKyosyTeisyocdHQLAppender extends AbstractHQLAppender {

    /** {@inheritDoc} */
    @Override
    public String getQuery(Object request, String alias) {
        final String teisyocd = (String) PropertyUtil.getProperty(request, "teisyocd", String.class);
        if (StringUtil.notEmpty(teisyocd)) {
            return String.format("%s.teisyocd = :teisyocd", getEntityName(alias));
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
