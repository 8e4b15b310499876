/*
 * Produces an inclusive lower-bound condition on kyositcd from the request's kyositcdFrom
 * property, or returns null when that value is empty.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 教室コード～から
 *
 */
public class KyositcdFromHQLAppender extends AbstractChangEntityHQLAppender {

    /**
     * @param entity
     */
    public KyositcdFromHQLAppender(String entity) {
        super(entity);
    }

    /**
     * 場所の検索条件（FROM：教室コード以上）
     * @param request request情報
     * @param mainTableAlias FROM HQLのエンティティ名
     * @return HQL
     */
    @Override
    public String getQuery(Object request, String mainTableAlias) {
        String kyositcdFrom = PropertyUtil.getProperty(request, "kyositcdFrom",
                String.class, true);
        if (StringUtil.notEmpty(kyositcdFrom)) {
            // Only the one-argument constructor exists, so the ".id" segment is always present:
            // alias "b" gives "b.id.kyositcd >= :kyositcdFrom".
            return String.format("%s.kyositcd >= :kyositcdFrom",
                    getEntityName(mainTableAlias));
        }
        return null;
    }
}
