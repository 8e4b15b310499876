/*
 * Returns an equality test on mibunCd when the request's mibunCd is non-empty, and null otherwise.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 身分コードの条件句を生成します。
 */
public class JKyosyMibunCdHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {
        String mibunCd = (String)PropertyUtil.getProperty(request, "mibunCd", String.class);
        if (StringUtil.notEmpty(mibunCd)) {
            // With entity name "jagmti" this yields "jagmti.mibunCd = :mibunCd".
            return String.format("%s.mibunCd = :mibunCd", getEntityName(alias));
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
