/*
 * Adds a karte-number LIKE condition. When rsykrtcdLike is non-empty, getQuery returns
 * "alias.id.rsykrtcd like :rsykrtcdLike"; otherwise it returns null. No wildcard is added here, so
 * the bound value must carry its own pattern characters.
 */
package com.belnonex.campus.domain.rskrt.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 利用者カルテNoあいまい検索前方一致HQLAppender
 *
 */
public class RskrtRsykrtcdLikeForwardHQLAppender extends AbstractHQLAppender {

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getQuery
     * (java.lang.Object, java.lang.String)
     */
    @Override
    public String getQuery(Object request, String alias) {

        String rsykrtcd = PropertyUtil.getProperty(request, "rsykrtcdLike", String.class, true);

        if (StringUtil.notEmpty(rsykrtcd)) {
            return String.format("%s.id.rsykrtcd like :" + "rsykrtcdLike", this.getEntityName(alias));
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
