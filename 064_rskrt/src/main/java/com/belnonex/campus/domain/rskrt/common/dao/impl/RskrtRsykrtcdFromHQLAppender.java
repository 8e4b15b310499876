/*
 * Adds a lower bound on the karte number. When the request's rsykrtcdFrom property is non-empty,
 * getQuery returns "alias.id.rsykrtcd >= :rsykrtcdFrom"; otherwise it returns null. The caller
 * must bind rsykrtcdFrom under that exact name.
 */
package com.belnonex.campus.domain.rskrt.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 利用者カルテNo開始HQLAppender
 *
 */
public class RskrtRsykrtcdFromHQLAppender extends AbstractHQLAppender {

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getQuery
     * (java.lang.Object, java.lang.String)
     */
    @Override
    public String getQuery(Object request, String alias) {

        String rsykrtcdFrom = PropertyUtil.getProperty(request, "rsykrtcdFrom", String.class, true);

        if (StringUtil.notEmpty(rsykrtcdFrom)) {
            // The parameter name is fixed and does not depend on the alias, so only the entity
            // prefix changes.
            return String.format("%s.id.rsykrtcd >= :" + "rsykrtcdFrom", this.getEntityName(alias));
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
