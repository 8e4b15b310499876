/*
 * Adds the condition "<alias>.kkikancd = :kkikancd" when the request's single kkikancd property is
 * non-empty. The alias is taken from the caller or defaults to "kougi".
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * {@link com.belnonex.campus.domain.Kougi}検索用のHQL生成クラス。<br/>
 * 講師コード(単体)用のHQLを生成
 */
public class KougiKkikancdHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String entityName) {
        String kkikancd = PropertyUtil.getProperty(request, "kkikancd", String.class, true);

        if (StringUtil.notEmpty(kkikancd)) {
            return String.format("%s.kkikancd = :kkikancd", getEntityName(entityName));
        }
        // When the value is null or empty, no condition text is produced, so the query is left
        // without a kkikancd filter.
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return KougiGenericHQLAppender.ENTITY_KOUGI;
    }
}
