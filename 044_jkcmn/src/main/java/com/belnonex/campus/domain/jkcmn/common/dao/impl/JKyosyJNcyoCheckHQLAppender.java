/*
 * Produces an EXISTS clause requiring a JNcyo row with the same id.kojinId as the outer entity and
 * an id.syorinen equal to :taisyonenCheck. It returns null unless jncyoCheckFlg is set and
 * taisyonenCheck is non-empty.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * JNcyo の EXISTS 条件句を発行します。
 */
public final class JKyosyJNcyoCheckHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {
        String taisyonenCheck = (String) PropertyUtil.getProperty(request, "taisyonenCheck", String.class, true);
        Boolean jncyoCheckFlg = (Boolean) PropertyUtil.getProperty(request, "jncyoCheckFlg", Boolean.class, true);
        // Reads the same taisyonenCheck as the JNchko appender but has its own flag, so each check
        // can be switched on separately while sharing one bound value.
        if(jncyoCheckFlg && StringUtil.notEmpty(taisyonenCheck)){
            StringBuilder sb = new StringBuilder();
            sb.append("EXISTS (");
            sb.append("FROM JNcyo jncyo");
            // Correlates on id.kojinId; with entity name "jagmti" this reads " WHERE
            // jncyo.id.kojinId = jagmti.id.kojinId".
            sb.append(String.format(" WHERE jncyo.id.kojinId = %s.id.kojinId", getEntityName(alias)));
            sb.append(" AND jncyo.id.syorinen = :taisyonenCheck");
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
