/*
 * Adds an inclusive lower bound on the classroom code when the request's "kyositcdFrom" is
 * non-empty, for example "kyost.kyositcd >= :kyositcdFrom". Used with the TO appender, it gives a
 * range, and an empty value returns null.
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 教室.教室識別コード（from）　HQL組み立てクラスです。
 */
public class KyostKyositcdFromHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(final Object request, final String entity) {
        // 教室識別コード（from）
        String kyositcdFrom = (String)PropertyUtil.getProperty(request, "kyositcdFrom", String.class, true);
        if (StringUtil.notEmpty(kyositcdFrom)) {
            // The comparison is on the code as stored, so for text codes the order is that of the
            // database's string comparison.
            return String.format("%s.kyositcd >= :kyositcdFrom", getEntityName(entity));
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
