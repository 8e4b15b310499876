/*
 * Turns the request's "ssknoflg" selection mode into a condition on the lecture
 * deletion-prohibition flag. TAISYOU_YES selects rows whose flag is null, and TAISYOU_NO selects
 * rows whose flag equals the value of KubunCommon.TAISYOU_YES. Any other mode, including a missing
 * one, returns null, so no condition is produced.
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.TaisyoSelectionMode;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 講義.削除禁止フラグ HQL組み立てクラスです。
 */
public class KougiSsknoflgHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(final Object request, final String entity) {
        // 削除禁止フラグ未削除のみ対象とするか
        if (TaisyoSelectionMode.TAISYOU_YES.equals(PropertyUtil.getProperty(request, "ssknoflg",
                TaisyoSelectionMode.class, true))) {
            // In YES mode the wanted rows are those whose flag is unset, so the clause tests for
            // null rather than for a value.
            return String.format("%s.ssknoflg is null", getEntityName(entity));
            // 削除禁止フラグ未削除のみ非対象とするか
        } else if (TaisyoSelectionMode.TAISYOU_NO.equals(PropertyUtil.getProperty(request, "ssknoflg",
                TaisyoSelectionMode.class, true))) {
            // The flag value is written into the HQL as a quoted literal, not as a bound
            // parameter, so the caller has nothing to bind for this clause.
            return String.format("%s.ssknoflg = '%s'", getEntityName(entity), KubunCommon.TAISYOU_YES.getValue());
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return "kougi";
    }
}
