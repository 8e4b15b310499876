/*
 * Produces an equality condition on sikendy from the request's Date property sikendy, or returns
 * null when that value is null.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

/**
 * 試験日のHQL<br>
 *
 *
 */
public class SikendyHQLAppender extends AbstractChangEntityHQLAppender {

    /**
     * @param entityName エンティティ名（idキーなし）
     */
    public SikendyHQLAppender(String entityName) {
        // Passing false drops the ".id" segment, so alias "s" gives "s.sikendy = :sikendy" rather
        // than a key path.
        super(entityName, false);
    }

    /**
     * 試験日のHQL
     * @param request request情報
     * @param mainTableAlias FROM HQLのエンティティ名
     * @return HQL
     */
    @Override
    public String getQuery(Object request, String mainTableAlias) {
        Date sikendy = PropertyUtil.getProperty(request, "sikendy",
                Date.class, true);
        if (sikendy != null) {
            return String.format("%s.sikendy = :sikendy", getEntityName(mainTableAlias));
        }
        return null;
    }

}
