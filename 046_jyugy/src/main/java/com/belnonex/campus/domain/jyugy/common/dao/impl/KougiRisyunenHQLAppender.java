/*
 * Builds the year and term condition from the request: the year (risyunen) when it is non-null,
 * and the term (semekikn) when it is non-empty. When both are present they are joined with
 * HQLUtil.andAppend; when only one is present it is added with a plain append.
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * {@link com.belnonex.campus.domain.Kougi}検索用のHQL生成クラス。<br/>
 * 在学年度用のHQLを生成
 */
public class KougiRisyunenHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String entityName) {
        StringBuilder query = new StringBuilder();
        Integer risyunen = PropertyUtil.getProperty(request, "risyunen", Integer.class, true);
        String semekikn = PropertyUtil.getProperty(request, "semekikn", String.class, true);

        if (risyunen != null) {
            HQLUtil.append(query, String.format("%s.id.risyunen = :risyunen", getEntityName(entityName)));
        }
        if (StringUtil.notEmpty(semekikn)) {
            // Whether the year was added decides the call: andAppend joins the term after the
            // year, while a term alone is added with append so that no joiner precedes it.
            if (risyunen != null) {
                HQLUtil.andAppend(query, String.format("%s.id.semekikn = :semekikn", getEntityName(entityName)));
            }
            else {
                HQLUtil.append(query, String.format("%s.id.semekikn = :semekikn", getEntityName(entityName)));
            }
        }
        // Unlike the other appenders, this one returns an empty string rather than null when
        // neither value is set.
        return query.toString();
    }

    @Override
    protected String getDefaultEntityName() {
        return KougiGenericHQLAppender.ENTITY_KOUGI;
    }
}
