/*
 * Returns an equality test on the katdn entity's katdancd when the request's katdancd value passes
 * StringUtil.notEmpty, and null otherwise.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 *機関コードのクエリ設定クラスです。
 *
 */
public class KatdnKatdancdHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(final Object request,
                           final String entityName) {

        String katdancd = (String) PropertyUtil.getProperty(request, "katdancd", String.class, true);
        
        if (StringUtil.notEmpty(katdancd)) {
            // With the default alias this gives katdn.katdancd = :katdancd, so the caller must
            // bind a parameter named katdancd.
            return String.format("%s.katdancd = :katdancd", getEntityName(entityName));
        } else {
            return null;
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return KatdnGenericHQLAppender.ENTITY_KATDN;
    }
    
    
}
