/*
 * Adds "<alias>.id.kougicd like :kougicdLike" when the derived kougicdLike property is non-empty.
 * That property is the entered code followed by "%", so the entry "AB" matches every code starting
 * with "AB".
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * {@link com.belnonex.campus.domain.Kougi}検索用のHQL生成クラス。<br/>
 * 講義コード(前方一致)用のHQLを生成
 */
public class KougiKougicdLikeForwardHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String entityName) {
        String kougicdlike = PropertyUtil.getProperty(request, "kougicdLike", String.class, true);

        if (StringUtil.notEmpty(kougicdlike)) {
            return String.format("%s.id.kougicd like :kougicdLike", getEntityName(entityName));
        }
        // An empty code produces an empty kougicdLike, so this returns null and no condition text.
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return KougiGenericHQLAppender.ENTITY_KOUGI;
    }
}
