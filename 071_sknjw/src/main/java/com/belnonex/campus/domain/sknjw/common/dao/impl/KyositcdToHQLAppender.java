/*
 * Produces an inclusive upper-bound condition on kyositcd from the request's kyositcdTo property,
 * or returns null when that value is empty.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 教室コード～まで
 *
 */
public class KyositcdToHQLAppender extends AbstractChangEntityHQLAppender {

    /**
     * @param entity
     */
    public KyositcdToHQLAppender(String entity) {
        super(entity);
    }

    /**
     * 場所の検索条件（TO：教室コード以下）
     * @param request request情報
     * @param mainTableAlias FROM HQLのエンティティ名
     * @return HQL
     */
    @Override
    public String getQuery(Object request, String mainTableAlias) {
        String kyositcdTo = PropertyUtil.getProperty(request, "kyositcdTo",
                String.class, true);
        if (StringUtil.notEmpty(kyositcdTo)) {
            // The path always includes ".id" because only the one-argument constructor exists:
            // alias "b" gives "b.id.kyositcd <= :kyositcdTo".
            return String.format("%s.kyositcd <= :kyositcdTo",
                    getEntityName(mainTableAlias));
        }
        return null;
    }
}
