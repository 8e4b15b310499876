/*
 * Emits a like test on kysykNo for a non-empty kysykNoLike, or null otherwise.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * kysykNo の like 条件句を生成します。
 */
public class JKyosyKysykNoLikeForwardHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {
        String kysykNo = (String)PropertyUtil.getProperty(request, "kysykNoLike", String.class);
        if (StringUtil.notEmpty(kysykNo)) {
            // The clause adds no wildcard itself, so any pattern characters must already be in the
            // value bound to :kysykNoLike.
            return String.format("%s.kysykNo like :kysykNoLike", getEntityName(alias));
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
