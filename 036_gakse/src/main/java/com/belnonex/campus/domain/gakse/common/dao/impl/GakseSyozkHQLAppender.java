/*
 * Reuses the syozk code conditions of SyozkEntityHQLAppender and points them at the gakse entity
 * through getDefaultEntityName.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.SyozkEntityHQLAppender;

/**
 * 所属コードの条件追加を行うクラスです。
 */
public class GakseSyozkHQLAppender extends SyozkEntityHQLAppender {

    @Override
    protected String getDefaultEntityName() {
        return GakseGenericHQLAppender.ENTITY_GAKSE;
    }

}
