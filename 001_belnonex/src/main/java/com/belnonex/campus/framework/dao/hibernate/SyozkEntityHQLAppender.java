/*
 * Makes SyozkHQLAppender's conditions target the entity's syozk.id, prefixed by the given alias,
 * or by the default entity name when the alias is empty.
 */
package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.util.StringUtil;

/**
 * エンティティの syozk.id プロパティを対象とする SyozkHQLAppender。
 */
public class SyozkEntityHQLAppender extends SyozkHQLAppender {
    // CHECKSTYLE:OFF
    @Override
    protected String getEntityName(final String alias) {
        // CHECKSTYLE:ON
        if (StringUtil.notEmpty(alias)) {
            return alias + ".syozk.id";
        }
        return getDefaultEntityName() + ".syozk.id";
    }
}
