/*
 * Adds an inclusive lower bound on staffNo from the request's staffNoFrom value.
 */
package com.belnonex.campus.domain.kyosy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 職員番号(開始)検索条件付加クラス
 * 
 *
 */
public class KyosyStaffNoFromHQLAppender extends AbstractHQLAppender {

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
        String staffNoFrom = PropertyUtil.getProperty(request, "staffNoFrom", String.class, true);
        // With KyosyStaffNoToHQLAppender this forms an inclusive range: From A and To B keep A <=
        // staffNo <= B, and either bound may be given alone.
        if (StringUtil.notEmpty(staffNoFrom)) {
            return String.format("%s.staffNo >= :staffNoFrom", getEntityName(alias));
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
