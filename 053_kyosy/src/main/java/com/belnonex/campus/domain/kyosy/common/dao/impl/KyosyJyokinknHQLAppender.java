/*
 * Adds an equality condition on jyokinkn when the request carries a non-empty jyokinkn value.
 */
package com.belnonex.campus.domain.kyosy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 常勤区分検索条件付加クラス
 * 
 *
 */
public class KyosyJyokinknHQLAppender extends AbstractHQLAppender {

    /**
     * 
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
        String jyokinkn = PropertyUtil.getProperty(request, "jyokinkn", String.class, true);
        // An empty or missing value yields null rather than a condition; otherwise the value must
        // be bound to the named parameter :jyokinkn.
        if (StringUtil.notEmpty(jyokinkn)) {
            return String.format("%s.jyokinkn = :jyokinkn", getEntityName(alias));
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {

        // Default entity name kyosy, matching the alias KyosyGenericHQLAppender.andAppend passes
        // by default.
        return KyosyGenericHQLAppender.ENTITY_KYOSY;
    }

}
