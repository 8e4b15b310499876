/*
 * Reuses the current-affiliation condition of SyozkHQLAppender, with kyosy as the default entity
 * name.
 */
package com.belnonex.campus.domain.kyosy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.SyozkHQLAppender;

/**
 * 今現在の所属検索条件付加クラス
 * 
 *
 */
public class KyosySyozkHQLAppender extends SyozkHQLAppender {

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        return KyosyGenericHQLAppender.ENTITY_KYOSY;
    }

}
