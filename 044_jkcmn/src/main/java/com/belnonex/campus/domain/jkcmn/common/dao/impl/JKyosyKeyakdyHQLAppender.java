/*
 * Keeps rows whose keisttdy to keienddy span contains the date keyakdy, both ends inclusive. A
 * null date yields null.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

/**
 * 契約開始日・終了日の条件句を生成します。
 */
public final class JKyosyKeyakdyHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {

        // 入力日付条件 - 契約開始日/契約終了日
        Date keyakdy = (Date) PropertyUtil.getProperty(request, "keyakdy", Date.class, true);

        if (keyakdy != null) {
            StringBuilder sb = new StringBuilder();
            // Both tests bind the same :keyakdy. A keyakdy of 8 matches keisttdy 5 with keienddy
            // 8, but not with keienddy 7.
            sb.append(String.format("%s.keisttdy <= :keyakdy", getEntityName(alias)));
            sb.append(" and ");
            sb.append(String.format("%s.keienddy >= :keyakdy", getEntityName(alias)));
            return sb.toString();
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
