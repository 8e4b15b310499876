/*
 * Adds an inclusive upper bound on staffNo from the request's staffNoTo value.
 */
package com.belnonex.campus.domain.kyosy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 職員番号(終了)検索条件付加クラス
 * 
 *
 */
public class KyosyStaffNoToHQLAppender extends AbstractHQLAppender {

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
        String staffNoTo = PropertyUtil.getProperty(request, "staffNoTo", String.class, true);
        if (StringUtil.notEmpty(staffNoTo)) {
            // Null when staffNoTo is empty or missing; otherwise the value binds to :staffNoTo,
            // and staffNo equal to it still matches.
            return String.format("%s.staffNo <= :staffNoTo", getEntityName(alias));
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
