/*
 * Adds the condition "<alias>.kaisyocd = :kaisyocd" when the request's kaisyocd property is
 * non-empty. The alias is taken from the caller or defaults to "kougi".
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * {@link com.belnonex.campus.domain.Kougi}検索用のHQL生成クラス。<br/>
 * 開設所コード用のHQLを生成
 */
public class KougiKaisyocdHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String entityName) {
        String kaisyocd = PropertyUtil.getProperty(request, "kaisyocd", String.class, true);

        if (StringUtil.notEmpty(kaisyocd)) {
            return String.format("%s.kaisyocd = :kaisyocd", getEntityName(entityName));
        }
        // When the value is null or empty, no condition text is produced, so the query is left
        // without a kaisyocd filter.
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return KougiGenericHQLAppender.ENTITY_KOUGI;
    }
}
