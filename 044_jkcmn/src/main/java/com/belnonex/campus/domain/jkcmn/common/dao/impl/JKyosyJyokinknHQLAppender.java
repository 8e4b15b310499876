/*
 * Returns an equality test on jyokinkn when the request's jyokinkn is non-empty, and null
 * otherwise, so the condition is added only for supplied input.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * jyokinkn の条件句を生成します。
 */
public class JKyosyJyokinknHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {
        String jyokinkn = (String)PropertyUtil.getProperty(request, "jyokinkn", String.class);
        if (StringUtil.notEmpty(jyokinkn)) {
            // With entity name "jagmti" this yields "jagmti.jyokinkn = :jyokinkn".
            return String.format("%s.jyokinkn = :jyokinkn", getEntityName(alias));
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
