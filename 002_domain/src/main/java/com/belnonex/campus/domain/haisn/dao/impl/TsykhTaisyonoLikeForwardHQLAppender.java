/*
 * Builds the taisyono like clause for Tsykh searches: getQuery reads taisyonoLike from the request
 * and returns a like fragment bound to that value, or null when it is empty, so no clause is
 * added.
 */
package com.belnonex.campus.domain.haisn.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 対象者NO(like 前方一致)にて、クエリを追加する HQLAppender です<br>
 * 
 */
public class TsykhTaisyonoLikeForwardHQLAppender extends AbstractHQLAppender {

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getQuery(java.lang.Object, java.lang.String)
     */
    @Override
    public String getQuery(Object request, String alias) {
        // init
        String gaksekno = PropertyUtil.getProperty(request, "taisyonoLike", String.class, true);

        if (StringUtil.notEmpty(gaksekno)) {
            // No wildcard is added here, so the bound taisyonoLike value alone decides how the
            // pattern matches.
            return String.format("%s.taisyono like :taisyonoLike", getEntityName(alias));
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
