/*
 * Builds an HQL equality condition on retrsukn for criteria-driven queries, emitted only when the
 * criteria object carries a non-empty retrsukn value.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class KamokRetrsuknHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object entityCriteria, String entityKey) {

        // On an empty value the method returns null and adds no condition; otherwise the emitted
        // :retrsukn named parameter must be bound by whoever runs the query.
        if (StringUtil.notEmpty(PropertyUtil.getProperty(entityCriteria, "retrsukn", String.class, true))) {
            return String.format("%s.retrsukn = :retrsukn", getEntityName(entityKey));
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return "kamok";
    }

}
