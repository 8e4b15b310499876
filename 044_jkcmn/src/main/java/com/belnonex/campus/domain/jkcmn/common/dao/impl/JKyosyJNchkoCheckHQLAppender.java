/*
 * Produces an EXISTS clause requiring a JNchko row with the same id.kojinId as the outer entity
 * and an id.syorinen equal to :taisyonenCheck. It returns null unless jnchkoCheckFlg is set and
 * taisyonenCheck is non-empty.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * JNchko の EXISTS 条件句を発行します。
 */
public final class JKyosyJNchkoCheckHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {
        String taisyonenCheck = (String) PropertyUtil.getProperty(request, "taisyonenCheck", String.class, true);
        Boolean jnchkoCheckFlg = (Boolean) PropertyUtil.getProperty(request, "jnchkoCheckFlg", Boolean.class, true);
        // The text is built only when both inputs pass, so the caller needs to bind
        // :taisyonenCheck only in that case.
        if(jnchkoCheckFlg && StringUtil.notEmpty(taisyonenCheck)){
            StringBuilder sb = new StringBuilder();
            sb.append("EXISTS (");
            sb.append("FROM JNchko jnchko");
            // Joins on id.kojinId rather than on id.kyosyoid as the JKeyak and JKysnay appenders
            // do, so the outer entity must expose id.kojinId.
            sb.append(String.format(" WHERE jnchko.id.kojinId = %s.id.kojinId", getEntityName(alias)));
            sb.append(" AND jnchko.id.syorinen = :taisyonenCheck");
            sb.append(")");
            return sb.toString();
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
