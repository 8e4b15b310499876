/*
 * Adds an inclusive upper bound on the classroom code when the request's "kyositcdTo" is
 * non-empty, for example "kyost.kyositcd <= :kyositcdTo". Paired with the FROM appender, it closes
 * a range, and an empty value returns null.
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 教室.教室識別コード（TO） HQL組み立てクラスです。
 */
public class KyostKyositcdToHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(final Object request, final String entity) {
        // 教室識別コード（TO）
        String kyositcdTo = (String)PropertyUtil.getProperty(request, "kyositcdTo", String.class, true);
        if (StringUtil.notEmpty(kyositcdTo)) {
            // Using <= keeps the bound inclusive, so the code given as TO itself is still matched.
            return String.format("%s.kyositcd <= :kyositcdTo", getEntityName(entity));
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return "kyost";
    }
}
