/*
 * Matches a single syobsycd request value against any of the three columns sybsycd1, sybsycd2 and
 * sybsycd3.
 */
package com.belnonex.campus.domain.kyosy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * SYOBSYCD検索条件付加クラス
 * 
 *
 */
public class KyosySyobsycdHQLAppender extends AbstractHQLAppender {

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
        String syobsycd = PropertyUtil.getProperty(request, "syobsycd", String.class, true);
        if (StringUtil.notEmpty(syobsycd)) {
            StringBuilder strQuery = new StringBuilder();
            // The parentheses keep the OR terms grouped when this condition is joined by AND to
            // the others.
            HQLUtil.append(strQuery, "(");
            // Columns are spelled sybsycd while the request property and shared parameter are
            // syobsycd; one bound value tests all three columns.
            HQLUtil.orAppend(strQuery, String.format("%s.sybsycd1 = :syobsycd", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, String.format("%s.sybsycd2 = :syobsycd", getEntityName(alias)));
            HQLUtil.orAppend(strQuery, String.format("%s.sybsycd3 = :syobsycd", getEntityName(alias)));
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
