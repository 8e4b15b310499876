/*
 * Adds an inclusive lower bound on kysykNo from kysykNoFrom; null or empty input yields null.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * kysykNo(From)の条件句を生成します。
 */
public class JKyosyKysykNoFromHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {
        String kysykNoFrom = (String)PropertyUtil.getProperty(request, "kysykNoFrom", String.class);
        if (StringUtil.notEmpty(kysykNoFrom)) {
            // Combined with the kysykNoTo appender this forms a closed range, bound through
            // :kysykNoFrom and :kysykNoTo.
            return String.format("%s.kysykNo >= :kysykNoFrom", getEntityName(alias));
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
