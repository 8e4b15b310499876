/*
 * Limits results to records whose kyosyokn is one of the values in the request's kyosyokns array.
 */
package com.belnonex.campus.domain.kyosy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 職員群検索条件付加クラス
 *
 *
 */
public class KyosyKyosyoknMultiHQLAppender extends AbstractHQLAppender {

    /**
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
        String[] kyosyokns = PropertyUtil.getProperty(request, "kyosyokns", String[].class, true);
        // A null or empty array yields null; unlike staff numbers the values are not split, so all
        // of them go into the single :kyosyokns list parameter.
        if (kyosyokns != null && kyosyokns.length > 0) {
            return String.format("%s.kyosyokn in (:kyosyokns)", getEntityName(alias));
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        return KyosyGenericHQLAppender.ENTITY_KYOSY;
    }

}
