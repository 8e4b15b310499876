/*
 * Reuses the SyozkHQLAppender condition logic unchanged, overriding only the default entity name
 * so it becomes kamok.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.SyozkHQLAppender;

public class KamokSyozkHQLAppender extends SyozkHQLAppender {
    @Override
    protected String getDefaultEntityName() {
        return "kamok";
    }
}
