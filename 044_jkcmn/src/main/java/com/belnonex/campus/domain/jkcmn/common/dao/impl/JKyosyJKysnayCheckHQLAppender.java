/*
 * Produces a NOT EXISTS clause that keeps outer rows having no JKysnay row with the same
 * id.kyosyoid and an id.syorinen equal to :shikyutaisyonen. It returns null unless jkysnayCheckFlg
 * is set and shikyutaisyonen is non-empty.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * JKysnay の NOT EXISTS 条件句を発行します。
 */
public final class JKyosyJKysnayCheckHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {

        String shikyutaisyonen = (String) PropertyUtil.getProperty(request, "shikyutaisyonen", String.class, true);
        Boolean jkysnayCheckFlg = (Boolean) PropertyUtil.getProperty(request, "jkysnayCheckFlg", Boolean.class, true);
        // Both inputs are needed: the flag switches the check on, and the string fills
        // :shikyutaisyonen, which the caller must bind.
        if(jkysnayCheckFlg && StringUtil.notEmpty(shikyutaisyonen)){
            StringBuilder sb = new StringBuilder();
            sb.append("NOT EXISTS (");
            sb.append("FROM JKysnay jkysnay");
            // Correlates on id.kyosyoid; with entity name "jagmti" this reads " WHERE
            // jkysnay.id.kyosyoid = jagmti.id.kyosyoid".
            sb.append(String.format(" WHERE jkysnay.id.kyosyoid = %s.id.kyosyoid", getEntityName(alias)));
            sb.append(" AND jkysnay.id.syorinen = :shikyutaisyonen");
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
