/*
 * Produces a like condition on kougicd from the request's kougicdLike property, or returns null
 * when that value is empty.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 講義コード
 *
 */
public class KougicdLikeForwardHQLAppender extends AbstractChangEntityHQLAppender {

    /**
     * @param entity
     */
    public KougicdLikeForwardHQLAppender(String entity) {
        super(entity);
    }

    /**
     * @param entity
     * @param isKey
     */
    public KougicdLikeForwardHQLAppender(String entity, boolean isKey) {
        super(entity, isKey);
    }

    /**
     * 講義コード
     * @param request request情報
     * @param mainTableAlias FROM HQLのエンティティ名
     * @return HQL
     */
    @Override
    public String getQuery(Object request, String mainTableAlias) {
        String kougicdLike = PropertyUtil.getProperty(request, "kougicdLike",
                String.class, true);
        if (StringUtil.notEmpty(kougicdLike)) {
            // No wildcard is added here, so the bound kougicdLike value itself must carry any %
            // pattern. With isKey false and alias "k" the fragment is "k.kougicd like
            // :kougicdLike".
            return String.format("%s.kougicd like :kougicdLike", getEntityName(mainTableAlias));
        }
        return null;
    }

}
