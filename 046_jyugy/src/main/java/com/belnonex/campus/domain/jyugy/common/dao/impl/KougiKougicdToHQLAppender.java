/*
 * Adds the inclusive upper bound "<alias>.id.kougicd <= :kougicdTo" when kougicdTo is non-empty.
 * It is evaluated independently of the lower bound, so using it alone gives a range that is open
 * at the bottom.
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * {@link com.belnonex.campus.domain.Kougi}検索用のHQL生成クラス<br/>
 * 講義コード(to)用のHQLを生成
 */
public class KougiKougicdToHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String entityName) {
        String kougicdTo = PropertyUtil.getProperty(request, "kougicdTo", String.class, true);

        if (StringUtil.notEmpty(kougicdTo)) {
            return String.format("%s.id.kougicd <= :kougicdTo", getEntityName(entityName));
        }
        // With no upper bound set, this returns null, and the range stays open at the top.
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return KougiGenericHQLAppender.ENTITY_KOUGI;

    }
}
