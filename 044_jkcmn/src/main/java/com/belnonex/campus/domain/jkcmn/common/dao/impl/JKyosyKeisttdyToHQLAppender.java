/*
 * Adds an inclusive upper bound on keisttdy taken from keisttdyTo, or returns null when that date
 * is null.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

/**
 * 契約開始日の条件句を生成します。
 */
public class JKyosyKeisttdyToHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {
        Date keisttdyTo = (Date)PropertyUtil.getProperty(request, "keisttdyTo", Date.class);
        if (keisttdyTo != null) {
            // For a keisttdyTo of 20, a row with keisttdy 20 matches and a row with keisttdy 21
            // does not.
            return String.format("%s.keisttdy <= :keisttdyTo", getEntityName(alias));
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
