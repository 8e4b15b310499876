/*
 * Builds an exact-match condition on the curriculum code of the crkmr entity from the request's
 * crclumcd property.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 *
 * 条件処理:カリキュラムコード(Crkmr EntityのプロパティcrclumcdからHQL作成)
 */
public class CrkmrCrclumcdHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(Object request, String entity) {

        // カリキュラムコード
        final String crclumcd = PropertyUtil.getProperty(request, "crclumcd", String.class,
                true);

        // 未設定の場合
        if (!StringUtil.notEmpty(crclumcd)) {
            // An absent or empty crclumcd gives null, so this appender adds no curriculum
            // restriction.
            return null;
        }

        // The code is reached through the id property, e.g. "crkmr.id.crclumcd = :crclumcd". The
        // crclm appenders use crclumcd directly instead.
        return String.format("%s.id.crclumcd = :crclumcd", getEntityName(entity));
    }

    /**
     * {@inheritDoc}<br/>
     * 初期値として設定したいエンティティ名を返す
     */
    @Override
    protected String getDefaultEntityName() {
        return "crkmr";
    }
}
