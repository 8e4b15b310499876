/*
 * Selects rows whose validity period overlaps a requested window: id.teksttdy must be on or before
 * :tekiydyTo, and tekenddy on or after :tekiydyFrom. The start date is reached through the id
 * component path and the end date directly.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

/**
 * 教員基本HQL条件(IF適用日（FromTo）)
 * 
 * 
 */
public final class JKyosyTekiydyFromToHQLAppender extends AbstractHQLAppender {

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public String getQuery(Object request, String alias) {

        final Date tekiydyFrom = (Date) PropertyUtil.getProperty(request, "tekiydyFrom", Date.class, true);
        final Date tekiydyTo = (Date) PropertyUtil.getProperty(request, "tekiydyTo", Date.class, true);

        // Both bounds are required; if either is missing, no partial range is applied. Example: a
        // row valid from F1 to T1 matches the window F..T when F1 <= T and T1 >= F, so touching at
        // a single shared day still counts.
        if (tekiydyFrom != null && tekiydyTo != null) {
            final StringBuilder sb = new StringBuilder();
            sb.append(String.format("%s.id.teksttdy <= :tekiydyTo", getEntityName(alias)));
            sb.append(" and ");
            sb.append(String.format("%s.tekenddy >= :tekiydyFrom", getEntityName(alias)));
            return sb.toString();
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
