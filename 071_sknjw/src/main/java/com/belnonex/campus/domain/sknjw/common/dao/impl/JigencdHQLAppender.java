/*
 * Builds an HQL equality condition on the jigencd attribute from the request's jigencd property,
 * or returns null when StringUtil.notEmpty rejects that value. The path prefix comes from
 * getEntityName, so alias "jikan" yields "jikan.id.jigencd = :jigencd".
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 時限コード
 *
 */
public class JigencdHQLAppender extends AbstractChangEntityHQLAppender {

    /**
     * @param entity
     */
    public JigencdHQLAppender(String entity) {
        // Uses the one-argument parent constructor, so the ".id" key segment is always inserted
        // before jigencd.
        super(entity);
    }

    /**
     * 時限コードのHQL
     * @param request request情報
     * @param mainTableAlias FROM HQLのエンティティ名
     * @return HQL
     */
    @Override
    public String getQuery(Object request, String mainTableAlias) {
        String kougicd = PropertyUtil.getProperty(request, "jigencd",
                String.class, true);
        if (StringUtil.notEmpty(kougicd)) {
            return String.format("%s.jigencd = :jigencd", getEntityName(mainTableAlias));
        }
        return null;
    }
}
