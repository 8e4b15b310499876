/*
 * Adds an inclusive upper bound on kysykNo from kysykNoTo; null or empty input yields null.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * kysykNo(To)の条件句を生成します。
 */
public class JKyosyKysykNoToHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {
        String kysykNoTo = (String)PropertyUtil.getProperty(request, "kysykNoTo", String.class);
        if (StringUtil.notEmpty(kysykNoTo)) {
            // With entity name "jagmti" this yields "jagmti.kysykNo <= :kysykNoTo".
            return String.format("%s.kysykNo <= :kysykNoTo", getEntityName(alias));
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
