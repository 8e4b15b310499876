/*
 * Adds an equality condition on mibunCd when the request's mibunCd value is not empty.
 */
package com.belnonex.campus.domain.kyosy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 身分コード
 * 
 *
 */
public class KyosyMibunCdHQLAppender extends AbstractHQLAppender {

    /**
     * 
     * 身分コード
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
        String mibunCd = PropertyUtil.getProperty(request, "mibunCd", String.class, true);
        // An empty or missing value yields null instead of a condition; otherwise the value binds
        // to :mibunCd.
        if (StringUtil.notEmpty(mibunCd)) {
            return String.format("%s.mibunCd = :mibunCd", getEntityName(alias));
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
