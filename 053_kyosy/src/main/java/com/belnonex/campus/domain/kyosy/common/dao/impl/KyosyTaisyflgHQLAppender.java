/*
 * Restricts results to records whose taisyflg is null whenever the request's taisyflg is not
 * empty.
 */
package com.belnonex.campus.domain.kyosy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 退職フラグ
 * 
 *
 */
public class KyosyTaisyflgHQLAppender extends AbstractHQLAppender {

    /**
     * 
     *　 退職フラグ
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
        String taisyflg = PropertyUtil.getProperty(request, "taisyflg", String.class, true);
        if (StringUtil.notEmpty(taisyflg)) {
            // The request value only acts as a switch: it is never compared or bound, since the
            // condition has no parameter.
            return String.format("%s.taisyflg is null", getEntityName(alias));
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        // Default entity name kyosy, the alias used by KyosyGenericHQLAppender.andAppend.
        return KyosyGenericHQLAppender.ENTITY_KYOSY;
    }

}
