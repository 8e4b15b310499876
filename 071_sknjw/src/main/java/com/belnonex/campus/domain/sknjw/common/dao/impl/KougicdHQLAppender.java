/*
 * Produces an exact-match condition on kougicd from the request's kougicd property, or returns
 * null when the value is empty, for use among the other HQLAppender condition builders.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 講義コード
 *
 */
public class KougicdHQLAppender extends AbstractChangEntityHQLAppender {

    /**
     * @param entity
     */
    public KougicdHQLAppender(String entity) {
        super(entity);
    }

    /**
     * @param entity
     * @param isKey
     */
    public KougicdHQLAppender(String entity, boolean isKey) {
        super(entity, isKey);
    }

    /**
     * 講義コードのHQL
     * @param request request情報
     * @param mainTableAlias FROM HQLのエンティティ名
     * @return HQL
     */
    @Override
    public String getQuery(Object request, String mainTableAlias) {
        String kougicd = PropertyUtil.getProperty(request, "kougicd",
                String.class, true);
        if (StringUtil.notEmpty(kougicd)) {
            // With alias "jikan" and the default key flag this yields "jikan.id.kougicd =
            // :kougicd"; an empty alias falls back to the entity name given at construction.
            return String.format("%s.kougicd = :kougicd", getEntityName(mainTableAlias));
        }
        return null;
    }

}
