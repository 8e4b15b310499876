/*
 * Builds an HQL equality condition on rttsgflg for criteria-driven queries, emitted only when the
 * criteria object carries a non-empty rttsgflg value.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class KamokRttsgflgHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object entityCriteria, String entityKey) {

        // On an empty value the method returns null and adds no condition; otherwise the emitted
        // :rttsgflg named parameter must be bound by whoever runs the query.
        if (StringUtil.notEmpty(PropertyUtil.getProperty(entityCriteria, "rttsgflg", String.class, true))) {
            return String.format("%s.rttsgflg = :rttsgflg", getEntityName(entityKey));
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return "kamok";
    }

}
