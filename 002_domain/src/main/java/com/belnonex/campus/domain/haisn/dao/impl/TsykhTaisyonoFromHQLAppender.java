/*
 * Builds the lower-bound taisyono clause for Tsykh searches: getQuery reads taisyonoFrom from the
 * request and returns a '>=' fragment on the entity prefix, or null when the value is empty, so no
 * bound is added.
 */
package com.belnonex.campus.domain.haisn.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 対象者NO(from)にて、クエリを追加する HQLAppender です<br>
 * 
 */
public class TsykhTaisyonoFromHQLAppender extends AbstractHQLAppender {

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getQuery(java.lang.Object, java.lang.String)
     */
    @Override
    public String getQuery(Object request, String alias) {
        // init
        String taisyonoFrom = PropertyUtil.getProperty(request, "taisyonoFrom", String.class, true);

        if (StringUtil.notEmpty(taisyonoFrom)) {
            // Inclusive bound: a row whose taisyono equals taisyonoFrom still passes.
            return String.format("%s.taisyono >= :taisyonoFrom", getEntityName(alias));
        }

        return null;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getDefaultEntityName()
     */
    @Override
    protected String getDefaultEntityName() {
        // Matches the 'tsykh' prefix TsykhDAOImpl writes in its own clauses.
        return "tsykh";
    }
}
