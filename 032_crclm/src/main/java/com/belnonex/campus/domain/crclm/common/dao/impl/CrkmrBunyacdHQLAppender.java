/*
 * Builds an equality condition on bunyacd of the crkmr entity from the request's bunyacd property.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 *
 * 条件処理:分野コード(Crkmr EntityのプロパティbunyacdからHQL作成)
 */
public class CrkmrBunyacdHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(Object request, String entity) {

        // 分野コード
        final String bunyacd = PropertyUtil.getProperty(request, "bunyacd", String.class,
                true);

        // 未設定の場合
        if (!StringUtil.notEmpty(bunyacd)) {
            // An absent or empty bunyacd gives null, so results are not restricted by it.
            return null;
        }

        // Exact match, e.g. "crkmr.bunyacd = :bunyacd". The default alias here is crkmr, not crclm
        // as in the curriculum appenders.
        return String.format("%s.bunyacd = :bunyacd", getEntityName(entity));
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
