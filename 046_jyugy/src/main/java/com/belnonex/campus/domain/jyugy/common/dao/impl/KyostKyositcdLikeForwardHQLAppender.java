/*
 * Adds a LIKE condition on the classroom code when the request's "kyositcdLike" is non-empty, for
 * example "kyost.kyositcd like :kyositcdLike". No wildcard is appended, so a prefix match depends
 * on the caller binding a value that already carries one.
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 教室.教室識別コード　前方一致　HQL組み立てクラスです。
 */
public class KyostKyositcdLikeForwardHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(final Object request, final String entity) {
        // 教室識別コード
        String kyositcdLike = (String)PropertyUtil.getProperty(request, "kyositcdLike", String.class, true);
        if (StringUtil.notEmpty(kyositcdLike)) {
            // Without a wildcard in the bound value, the LIKE matches only codes equal to it.
            return String.format("%s.kyositcd like :kyositcdLike", getEntityName(entity));
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return "kyost";
    }
}
