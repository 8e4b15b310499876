/*
 * Reuses the name-list condition of KojinShimeiMultiHQLAppender, with kyosy as the default entity
 * name.
 */
package com.belnonex.campus.domain.kyosy.common.dao.impl;

import com.belnonex.campus.domain.kojin.common.dao.impl.KojinShimeiMultiHQLAppender;

/**
 * 姓名群検索条件付加クラス
 *
 *
 */
public class KyosyShimeiMultiHQLAppender extends KojinShimeiMultiHQLAppender {

    /** {@inheritDoc} */
    protected String getDefaultEntityName() {
        return KyosyGenericHQLAppender.ENTITY_KYOSY;
    }
}
