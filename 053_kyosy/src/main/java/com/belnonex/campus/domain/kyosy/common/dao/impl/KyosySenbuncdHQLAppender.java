/*
 * Adds an equality condition on senbuncd when the request's senbuncd value is not empty.
 */
package com.belnonex.campus.domain.kyosy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 専分CD
 * 
 *
 */
public class KyosySenbuncdHQLAppender extends AbstractHQLAppender {

    /**
     * 
     * 専分CD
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
        String senbuncd = PropertyUtil.getProperty(request, "senbuncd", String.class, true);
        // An empty or missing value yields null instead of a condition; otherwise the value binds
        // to :senbuncd.
        if (StringUtil.notEmpty(senbuncd)) {
            return String.format("%s.senbuncd = :senbuncd", getEntityName(alias));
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
