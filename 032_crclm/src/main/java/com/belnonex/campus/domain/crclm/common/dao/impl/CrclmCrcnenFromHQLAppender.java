/*
 * Inherits the condition of the framework's CrcnenFromHQLAppender and overrides only the default
 * entity alias, which becomes crclm.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.CrcnenFromHQLAppender;

/**
 * 条件処理：カリキュラム年度(From)
 */
public class CrclmCrcnenFromHQLAppender extends CrcnenFromHQLAppender {

    /**
     * {@inheritDoc}
     * 初期値として設定したいエンティティ名を返す
     */
    @Override
    protected String getDefaultEntityName() {
        return "crclm";
    }
}
