package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 履修年度のHQL<br>
 *
 */
public class RisyunenHQLAppender extends AbstractChangEntityHQLAppender {

    /**
     * コンストラクタ
     * @param entity
     */
    public RisyunenHQLAppender(String entity) {
        super(entity);

    }

    /**
     * コンストラクタ（使用）
     * @param entityName エンティティ名
     * @param isKey idキーの有無を判定するフラグ
     */
    public RisyunenHQLAppender(String entityName, boolean isKey) {
        super(entityName, isKey);
    }

    /**
     * 履修年度のHQL
     * @param request request情報
     * @param mainTableAlias FROM HQLのエンティティ名
     * @return HQL
     */
    @Override
    public String getQuery(Object request, String mainTableAlias) {
        // Only null skips the condition. A year of 0 still produces "= :risyunen".
        Integer risyunen = PropertyUtil.getProperty(request, "risyunen",
                Integer.class, true);
        if (risyunen != null) {
            // The named parameter :risyunen must be bound with the same Integer value before the
            // query runs.
            return String.format("%s.risyunen = :risyunen",getEntityName(mainTableAlias));
        }
        return null;
    }

}
