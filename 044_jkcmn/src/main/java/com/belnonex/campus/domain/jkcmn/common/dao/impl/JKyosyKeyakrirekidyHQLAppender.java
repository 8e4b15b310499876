/*
 * Applies the same containment test as the keyakdy appender to the history span id.krksttdy to
 * krkenddy, with the date read from keyakrirekidy. A null date yields null.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

/**
 * 履歴開始日・終了日の条件句を生成します。
 */
public final class JKyosyKeyakrirekidyHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {

        // 入力日付条件 - 履歴開始日/履歴終了日
        Date keyakdy = (Date) PropertyUtil.getProperty(request, "keyakrirekidy", Date.class, true);

        if (keyakdy != null) {
            StringBuilder sb = new StringBuilder();
            // krksttdy is reached through id while krkenddy is a plain property, so the outer
            // entity must expose both paths.
            sb.append(String.format("%s.id.krksttdy <= :keyakrirekidy", getEntityName(alias)));
            sb.append(" and ");
            sb.append(String.format("%s.krkenddy >= :keyakrirekidy", getEntityName(alias)));
            return sb.toString();
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
