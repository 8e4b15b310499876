/*
 * Adds an upper bound on the karte number. When the request's rsykrtcdTo property is non-empty,
 * getQuery returns "alias.id.rsykrtcd <= :rsykrtcdTo"; otherwise it returns null. Used with the
 * from appender it gives an inclusive range.
 */
package com.belnonex.campus.domain.rskrt.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 利用者カルテNo終了HQLAppender
 *
 */
public class RskrtRsykrtcdToHQLAppender extends AbstractHQLAppender {

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getQuery
     * (java.lang.Object, java.lang.String)
     */
    @Override
    public String getQuery(Object request, String alias) {

        String rsykrtcdTo = PropertyUtil.getProperty(request, "rsykrtcdTo", String.class, true);

        if (StringUtil.notEmpty(rsykrtcdTo)) {
            return String.format("%s.id.rsykrtcd <= :" + "rsykrtcdTo", this.getEntityName(alias));
        }
        return null;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#
     * getDefaultEntityName()
     */
    @Override
    protected String getDefaultEntityName() {

        return RskrtGenericHQLAppender.ENTITY_KARTE;
    }
}
