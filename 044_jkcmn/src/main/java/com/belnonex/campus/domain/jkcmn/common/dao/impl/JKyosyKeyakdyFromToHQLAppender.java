/*
 * Tests whether the contract span keisttdy to keienddy overlaps the requested span keyakdyFrom to
 * keyakdyTo, both inclusive. It returns null unless both dates are set.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

/**
 * 契約開始日・終了日の条件句を生成します。
 */
public final class JKyosyKeyakdyFromToHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {

        // 入力日付FromTo条件 - 契約開始日/契約終了日
        Date keyakdyFrom = (Date) PropertyUtil.getProperty(request, "keyakdyFrom", Date.class, true);
        Date keyakdyTo = (Date) PropertyUtil.getProperty(request, "keyakdyTo", Date.class, true);

        // A single date alone gives no clause at all, not a half-open range.
        if (keyakdyFrom != null && keyakdyTo != null) {
            StringBuilder sb = new StringBuilder();
            // A row matches when it starts no later than the range end and ends no earlier than
            // the range start. For a range from 10 to 20, a contract running from 5 to 12 matches
            // and one running from 21 to 30 does not.
            sb.append(String.format("%s.keisttdy <= :keyakdyTo", getEntityName(alias)));
            sb.append(" and ");
            sb.append(String.format("%s.keienddy >= :keyakdyFrom", getEntityName(alias)));
            return sb.toString();
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
