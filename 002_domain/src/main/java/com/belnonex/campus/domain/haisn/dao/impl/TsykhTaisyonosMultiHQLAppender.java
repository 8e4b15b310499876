/*
 * Builds the taisyono IN clause for Tsykh searches: getQuery reads the taisyonos array from the
 * request and returns an IN fragment over it, or null when the array is null or empty, which
 * leaves the search unrestricted by this list.
 */
package com.belnonex.campus.domain.haisn.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 対象者NO(配列)にて、クエリを追加する HQLAppender です<br>
 * 
 */
public class TsykhTaisyonosMultiHQLAppender extends AbstractHQLAppender {

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getQuery(java.lang.Object, java.lang.String)
     */
    @Override
    public String getQuery(Object request, String alias) {
        // init
        String[] taisyonos = PropertyUtil.getProperty(request, "taisyonos", String[].class, true);

        // 否定演算子無しのIN条件
        if (taisyonos != null && taisyonos.length > 0) {
            // The whole array is bound to :taisyonos, so a row passes when its taisyono equals any
            // element.
            return String.format("%s.taisyono in(:taisyonos)", getEntityName(alias));
        }
        return null;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender#getDefaultEntityName()
     */
    @Override
    protected String getDefaultEntityName() {
        // Matches the 'tsykh' prefix TsykhDAOImpl writes in its own clauses.
        return "tsykh";
    }
}
