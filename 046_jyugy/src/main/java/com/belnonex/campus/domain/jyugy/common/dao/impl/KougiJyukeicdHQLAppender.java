/*
 * Adds the condition "<alias>.jyukeicd = :jyukeicd" when the request's jyukeicd property is
 * non-empty. The alias is taken from the caller or defaults to "kougi".
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * {@link com.belnonex.campus.domain.Kougi}検索用のHQL生成クラス<br/>
 * 受講形態コード用のHQLを生成
 */
public class KougiJyukeicdHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String entityName) {
        String jyukeicd = PropertyUtil.getProperty(request, "jyukeicd", String.class, true);

        if (StringUtil.notEmpty(jyukeicd)) {
            return String.format("%s.jyukeicd = :jyukeicd", getEntityName(entityName));
        }
        // When the value is null or empty, no condition text is produced, so the query is left
        // without a jyukeicd filter.
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return KougiGenericHQLAppender.ENTITY_KOUGI;
    }
}
