/*
 * Produces an EXISTS clause requiring a JNecho row with the same id.kojinId as the outer entity,
 * an id.syorinen equal to :taisyonenCheck and a nencyokn equal to :nencyoknCheck. It returns null
 * unless the flag and both strings are set.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * JNecho の EXISTS 条件句を発行します。
 */
public final class JKyosyJNechoCheckHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {
        String taisyonenCheck = (String) PropertyUtil.getProperty(request, "taisyonenCheck", String.class, true);
        String nencyoknCheck = (String) PropertyUtil.getProperty(request, "nencyoknCheck", String.class, true);
        Boolean jnechoCheckFlg = (Boolean) PropertyUtil.getProperty(request, "jnechoCheckFlg", Boolean.class, true);
        // All three inputs must pass. With the flag set but only taisyonenCheck filled, the method
        // returns null and no JNecho check is made at all.
        if(jnechoCheckFlg && StringUtil.notEmpty(taisyonenCheck) && StringUtil.notEmpty(nencyoknCheck)){
            StringBuilder sb = new StringBuilder();
            sb.append("EXISTS (");
            sb.append("FROM JNecho jnecho");
            sb.append(String.format(" WHERE jnecho.id.kojinId = %s.id.kojinId", getEntityName(alias)));
            sb.append(" AND jnecho.id.syorinen = :taisyonenCheck");
            // nencyokn is a plain property, not part of id like syorinen is, and it binds its own
            // parameter :nencyoknCheck.
            sb.append(" AND jnecho.nencyokn = :nencyoknCheck");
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
