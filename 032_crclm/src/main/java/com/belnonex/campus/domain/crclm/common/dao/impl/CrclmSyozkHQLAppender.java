/*
 * Inherits the framework's SyozkHQLAppender condition and overrides only the default entity alias,
 * which becomes crclm.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.SyozkHQLAppender;

/**
 * カリキュラム所属コードの条件処理
 */
public class CrclmSyozkHQLAppender extends SyozkHQLAppender {

    /**
     *     {@inheritDoc}
     *     初期値として設定したいエンティティ名を返す
     */
    @Override
    protected String getDefaultEntityName() {
        return "crclm";
    }

}
