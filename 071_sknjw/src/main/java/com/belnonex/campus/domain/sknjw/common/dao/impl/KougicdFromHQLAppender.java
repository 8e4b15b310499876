/*
 * Produces an inclusive lower-bound condition on kougicd from the request's kougicdFrom property,
 * or returns null when that value is empty.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 講義コード<br>
 * ～から
 *
 */
public class KougicdFromHQLAppender extends AbstractChangEntityHQLAppender {

    /**
     * @param entity
     */
    public KougicdFromHQLAppender(String entity) {
        super(entity);
    }

    /**
     * @param entity
     * @param isKey
     */
    public KougicdFromHQLAppender(String entity, boolean isKey) {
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
        String kougicdFrom = PropertyUtil.getProperty(request, "kougicdFrom",
                String.class, true);
        if (StringUtil.notEmpty(kougicdFrom)) {
            // The path comes from getEntityName: alias "k" gives "k.id.kougicd >= :kougicdFrom"
            // with the one-argument constructor, or "k.kougicd >= :kougicdFrom" when isKey is
            // false.
            return String.format("%s.kougicd >= :kougicdFrom", getEntityName(mainTableAlias));
        }
        return null;
    }

}
