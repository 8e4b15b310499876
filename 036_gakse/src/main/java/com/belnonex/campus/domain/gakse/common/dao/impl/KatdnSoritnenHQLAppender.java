/*
 * Builds a condition on the katdn entity's soritnen and soritsmk from two optional request
 * properties, joining the two tests with and when both are present.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 開始年度のクエリ設定クラスです。
 *
 */
public class KatdnSoritnenHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(final Object request,
                           final String entityName) {

        StringBuilder query = new StringBuilder();
        
        // soritnen is an Integer checked against null, while soritsmk is a string checked with
        // StringUtil.notEmpty.
        Integer soritnen = (Integer) PropertyUtil.getProperty(request, "soritnen", Integer.class, true);
        String soritsmk = (String) PropertyUtil.getProperty(request, "soritsmk", String.class, true);

        if (soritnen != null) {
            HQLUtil.append(query, String.format("%s.soritnen = :soritnen",
                    getEntityName(entityName)));
        }
        
        if (StringUtil.notEmpty(soritsmk)) {
            // The and form is needed only when the soritnen test was written first; otherwise the
            // soritsmk test opens the buffer.
            if (soritnen != null) {
                HQLUtil.andAppend(query, String.format("%s.soritsmk = :soritsmk",
                        getEntityName(entityName)));
            } else {
                HQLUtil.append(query, String.format("%s.soritsmk = :soritsmk",
                        getEntityName(entityName)));
            }
            
        }

        // If neither value is given, the builder stays empty and the empty string is returned
        // rather than null.
        return query.toString();
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return KatdnGenericHQLAppender.ENTITY_KATDN;
    }
    
}
