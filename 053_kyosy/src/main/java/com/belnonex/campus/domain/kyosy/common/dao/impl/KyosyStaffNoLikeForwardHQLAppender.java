/*
 * Adds a like condition on staffNo from the request's staffNoLike value.
 */
package com.belnonex.campus.domain.kyosy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 職員番号(前方一致)検索条件付加クラス
 * 
 *
 */
public class KyosyStaffNoLikeForwardHQLAppender extends AbstractHQLAppender {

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
        String staffNo = PropertyUtil.getProperty(request, "staffNoLike", String.class, true);
        if (StringUtil.notEmpty(staffNo)) {
            // No wildcard is added here, so a forward match depends on the value bound to
            // :staffNoLike carrying it.
            return String.format("%s.staffNo like :staffNoLike", getEntityName(alias));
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
