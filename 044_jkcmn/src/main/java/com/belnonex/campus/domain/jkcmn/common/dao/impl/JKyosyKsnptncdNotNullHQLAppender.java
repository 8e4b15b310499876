/*
 * Adds "ksnptncd is not null" on the outer entity only when the request's ksnptncdNotNull is true.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * ksnptncd が null でないレコードに絞る条件句を生成します。
 */
public final class JKyosyKsnptncdNotNullHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {

        // The local name shikyuknNotNull holds the ksnptncdNotNull value.
        Boolean shikyuknNotNull = (Boolean) PropertyUtil.getProperty(request, "ksnptncdNotNull", Boolean.class, true);

        // The null check comes first, so a missing or false flag returns null instead of failing
        // on unboxing.
        if (shikyuknNotNull != null && shikyuknNotNull) {
            return String.format("%s.ksnptncd is not null",getEntityName(alias));
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
