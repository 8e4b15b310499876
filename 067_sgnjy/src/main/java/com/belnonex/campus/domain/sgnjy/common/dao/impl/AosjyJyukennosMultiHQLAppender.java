/*
 * Produces an HQL in-list condition on jyukenno from the request's jyukennos array, or null when
 * no numbers are given.
 */
package com.belnonex.campus.domain.sgnjy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 生徒Entity用HQL出力クラス(受験番号 複数指定)
 * 
 */
public class AosjyJyukennosMultiHQLAppender extends AbstractHQLAppender {

    public String getQuery(Object request, String alias) {
        String[] jyukennos = (String[]) PropertyUtil.getProperty(request, "jyukennos", String[].class, true);

        // An empty array is treated like null, so in() is never built with an empty list.
        if (jyukennos != null && jyukennos.length > 0) {
            return String.format("%s.jyukenno in(:jyukennos)", getEntityName(alias));
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return "aosjy";
    }
}
