/*
 * Emits an in-list test on kysykNo for the request's kysykNos array, or null when there is nothing
 * to match.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * kysykNo の in 条件句を生成します。
 * 配列による複数の値をサポートします。
 */
public class JKyosyKysykNosMultiHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {
        String[] kysykNos = (String[])PropertyUtil.getProperty(request, "kysykNos", String[].class);
        // A null or empty array gives null, so the in list is emitted only when there is at least
        // one value to bind to :kysykNos.
        if (kysykNos != null && kysykNos.length > 0) {
            return String.format("%s.kysykNo in (:kysykNos)", getEntityName(alias));
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
