/*
 * Adds an inclusive lower bound on keisttdy taken from keisttdyFrom; a null date yields null and
 * no clause.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

/**
 * 契約開始日の条件句を生成します。
 */
public class JKyosyKeisttdyFromHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {
        Date keisttdyFrom = (Date)PropertyUtil.getProperty(request, "keisttdyFrom", Date.class);
        if (keisttdyFrom != null) {
            // Paired with the keisttdyTo appender this gives an inclusive range, but either bound
            // can be used alone.
            return String.format("%s.keisttdy >= :keisttdyFrom", getEntityName(alias));
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
