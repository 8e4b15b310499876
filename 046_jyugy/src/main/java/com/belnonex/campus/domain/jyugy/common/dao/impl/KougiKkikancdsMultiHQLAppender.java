/*
 * Adds an IN condition on kkikancd, bound to :kkikancds, when the request's kkikancds array holds
 * at least one code. Unlike the lecture code appender, it never splits the list, so every code
 * goes into one IN parameter.
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * {@link com.belnonex.campus.domain.Kougi}検索用のHQL生成クラス。<br/>
 * 講師コード(配列)用のHQLを生成
 */
public class KougiKkikancdsMultiHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String entityName) {
        String[] kkikancds = PropertyUtil.getProperty(request, "kkikancds", String[].class, true);
        if (kkikancds != null && kkikancds.length > 0) {
            return String.format("%s.kkikancd in (:kkikancds)", getEntityName(entityName));
        }
        // A null or empty array yields no condition text.
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return KougiGenericHQLAppender.ENTITY_KOUGI;
    }
}
