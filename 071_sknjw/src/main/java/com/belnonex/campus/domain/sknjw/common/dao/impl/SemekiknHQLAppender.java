package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 開催期間(学期)のHQL<br>
 *
 *
 */
public class SemekiknHQLAppender extends AbstractChangEntityHQLAppender {

    /**
     * コンストラクタ
     * @param entity
     */
    public SemekiknHQLAppender(String entity) {
        super(entity);

    }

    /**
     * コンストラクタ（使用）
     * @param entityName エンティティ名
     * @param isKey idキーの有無を判定するフラグ
     */
    public SemekiknHQLAppender(String entityName, boolean isKey) {
        super(entityName, isKey);
    }

    /**
     * 開催期間(学期)のHQL
     * @param request request情報
     * @param alias FROM HQLのエンティティ名
     * @return HQL
     */
    @Override
    public String getQuery(Object request, String alias) {
        // The property read is semekikn. The local variable name is only used for the emptiness
        // check.
        String sknkikn = PropertyUtil.getProperty(request, "semekikn",
                String.class, true);
        if (StringUtil.notEmpty(sknkikn)) {
            // A null or empty semekikn adds no condition. Otherwise :semekikn must be bound with
            // the same value.
            return String.format("%s.semekikn = :semekikn",getEntityName(alias));
        }
        return null;
    }

}
