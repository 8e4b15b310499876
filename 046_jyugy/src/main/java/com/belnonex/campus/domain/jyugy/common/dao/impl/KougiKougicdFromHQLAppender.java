/*
 * Adds the inclusive lower bound "<alias>.id.kougicd >= :kougicdFrom" when kougicdFrom is
 * non-empty. Combined with KougiKougicdToHQLAppender it forms a lexical range, for example "A100"
 * to "A199".
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * {@link com.belnonex.campus.domain.Kougi}検索用のHQL生成クラス<br>
 * 講義コード(from)用のHQLを生成
 */
public class KougiKougicdFromHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String entityName) {
        String kougicdFrom = PropertyUtil.getProperty(request, "kougicdFrom", String.class, true);

        if (StringUtil.notEmpty(kougicdFrom)) {
            return String.format("%s.id.kougicd >= :kougicdFrom", getEntityName(entityName));
        }

        // With no lower bound set, this returns null, and the range stays open at the bottom.
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return KougiGenericHQLAppender.ENTITY_KOUGI;
    }
}
