/*
 * Produces a like condition on kyositcd from the request's kyositcdLike property, or returns null
 * when that value is empty.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 教室コード　前方からあいまい検索
 *
 */
public class KyositcdLikeForwardHQLAppender extends AbstractChangEntityHQLAppender {

    /**
     * @param entity
     */
    public KyositcdLikeForwardHQLAppender(String entity) {
        super(entity);
    }

    /**
     * 場所の検索条件（教室コード）
     * @param request request情報
     * @param mainTableAlias FROM HQLのエンティティ名
     * @return HQL
     */
    @Override
    public String getQuery(Object request, String mainTableAlias) {
        String kyositcdLike = PropertyUtil.getProperty(request, "kyositcdLike",
                String.class, true);
        if (StringUtil.notEmpty(kyositcdLike)) {
            // The pattern is bound as given, with no wildcard appended here; with alias "b" the
            // fragment is "b.id.kyositcd like :kyositcdLike".
            return String.format("%s.kyositcd like :kyositcdLike",
                    getEntityName(mainTableAlias));
        }
        return null;
    }
}
