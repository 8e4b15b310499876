/*
 * Adds an equality condition on syugakcd when the request's syugakcd value is not empty.
 */
package com.belnonex.campus.domain.kyosy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 修学CD
 * 
 *
 */
public class KyosySyugakcdHQLAppender extends AbstractHQLAppender {

    /**
     * 
     * 修学CD
     * 
     * @param request
     *            リクエスト
     * @param alias
     *            エイリアス
     * @return
     *         query
     */
    @Override
    public String getQuery(final Object request, final String alias) {
        String syugakcd = PropertyUtil.getProperty(request, "syugakcd", String.class, true);
        // An empty or missing value yields null instead of a condition; otherwise the value binds
        // to :syugakcd.
        if (StringUtil.notEmpty(syugakcd)) {
            return String.format("%s.syugakcd = :syugakcd", getEntityName(alias));
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        // Default entity name kyosy, the alias KyosyGenericHQLAppender.andAppend passes by
        // default.
        return KyosyGenericHQLAppender.ENTITY_KYOSY;
    }

}
