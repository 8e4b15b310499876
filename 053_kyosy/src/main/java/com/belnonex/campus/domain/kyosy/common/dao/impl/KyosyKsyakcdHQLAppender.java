/*
 * Matches a single ksyakcd request value against any of the three columns ksyakcd1, ksyakcd2 and
 * ksyakcd3.
 */
package com.belnonex.campus.domain.kyosy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 主務課CD
 * 
 *
 */
public class KyosyKsyakcdHQLAppender extends AbstractHQLAppender {

    /**
     * 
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
        String ksyakCd = PropertyUtil.getProperty(request, "ksyakcd", String.class, true);
        if (StringUtil.notEmpty(ksyakCd)) {
            StringBuilder strQuery = new StringBuilder();
            // The parentheses keep the three OR terms together when this condition is joined by
            // AND to the others.
            HQLUtil.append(strQuery, "(");
            // All three terms share the named parameter :ksyakcd, so one bound value is tested
            // against every column.
            HQLUtil.orAppend(strQuery, String.format("%s.ksyakcd1 = :ksyakcd", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, String.format("%s.ksyakcd2 = :ksyakcd", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, String.format("%s.ksyakcd3 = :ksyakcd", getEntityName(alias)));
            HQLUtil.append(strQuery, ")");
            return strQuery.toString();

        }
        // Null when the value is empty or missing.
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        // Default entity name kyosy, the alias used by KyosyGenericHQLAppender.andAppend.
        return KyosyGenericHQLAppender.ENTITY_KYOSY;
    }

}
