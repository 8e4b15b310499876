/*
 * Turns the request's "tusaiflg" selection mode into a condition on the lecture accumulation flag.
 * TAISYOU_YES selects rows whose flag equals the value of KubunCommon.TAISYOU_YES, and TAISYOU_NO
 * selects rows whose flag is null. Any other mode, including a missing one, returns null.
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.TaisyoSelectionMode;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 講義.積上フラグ HQL組み立てクラスです。
 */
public class KougiTusaiflgHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(final Object request, final String entity) {
        // 積上対象のみ対象とするか
        if (TaisyoSelectionMode.TAISYOU_YES.equals(PropertyUtil.getProperty(request, "tusaiflg",
                TaisyoSelectionMode.class, true))) {
            // Here YES maps to the flag being set, the reverse of the deletion-prohibition
            // appender, where YES maps to null.
            return String.format("%s.tusaiflg = '%s'", getEntityName(entity), KubunCommon.TAISYOU_YES.getValue());
        // 積上対象のみ非対象とするか
        } else if (TaisyoSelectionMode.TAISYOU_NO.equals(PropertyUtil.getProperty(request, "tusaiflg",
                TaisyoSelectionMode.class, true))) {
            // Rows count as not accumulated only when the flag is null, so a flag holding some
            // other value matches neither branch.
            return String.format("%s.tusaiflg is null", getEntityName(entity));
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
