/*
 * Produces an inclusive upper-bound condition on kougicd from the request's kougicdTo property, or
 * returns null when that value is empty; used together with KougicdFromHQLAppender it forms a
 * range.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 講義コード<br>
 * ～まで
 *
 */
public class KougicdToHQLAppender extends AbstractChangEntityHQLAppender {

    /**
     * @param entity
     */
    public KougicdToHQLAppender(String entity) {
        super(entity);
    }

    /**
     * @param entity
     * @param isKey
     */
    public KougicdToHQLAppender(String entity, boolean isKey) {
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
        String kougicdTo = PropertyUtil.getProperty(request, "kougicdTo",
                String.class, true);
        if (StringUtil.notEmpty(kougicdTo)) {
            // As with the lower bound, the path prefix follows getEntityName, so alias "jikan"
            // with the default key flag gives "jikan.id.kougicd <= :kougicdTo".
            return String.format("%s.kougicd <= :kougicdTo", getEntityName(mainTableAlias));
        }
        return null;
    }

}
