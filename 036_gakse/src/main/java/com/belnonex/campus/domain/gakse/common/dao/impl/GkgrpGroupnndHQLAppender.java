/*
 * Builds a conjunction on the key's groupnnd and semekikn fields from two optional request
 * properties. Each test goes to the local append helper together with its presence flag. The
 * helper picks HQLUtil.andAppend or HQLUtil.append by whether the buffer already holds text.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 年度・学期HQLAppenderです。
 *
 */
public class GkgrpGroupnndHQLAppender extends AbstractHQLAppender {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getQuery(final Object request,
                           final String entityName) {

        StringBuilder query = new StringBuilder();

        // groupnnd is read as an Integer, so its presence is a null check, while semekikn is a
        // string checked with StringUtil.notEmpty.
        Integer groupnnd = (Integer) PropertyUtil.getProperty(request, "groupnnd",
            Integer.class, true);
        String semekikn = (String) PropertyUtil.getProperty(request, "semekikn",
            String.class, true);
        append(query, String.format("%s.id.groupnnd = :groupnnd", getEntityName(entityName)),
            groupnnd != null);
        append(query, String.format("%s.id.semekikn = :semekikn", getEntityName(entityName)),
            StringUtil.notEmpty(semekikn));
        // Unlike the single-field appenders, this returns the buffer's text, which is never null.
        return query.toString();

    }
    /**
     * 条件追加の演算子の切換を行い、クエリを追加します。
     * @param query
     *             クエリ
     * @param appendQuery
     *             追加クエリ
     * @param condition
     *             条件
     */
     protected void append(final StringBuilder query, final String appendQuery,
             final boolean condition) {

         // Text already in the buffer means an earlier test was written, so the andAppend form is
         // used to join this one after it.
         if (query.length() > 0) {
             HQLUtil.andAppend(query, appendQuery, condition);
         } else {
             HQLUtil.append(query, appendQuery, condition);
         }

     }
     /**
     * {@inheritDoc}
     */
    @Override
    protected String getDefaultEntityName() {
        return GkgrpGenericHQLAppender.ENTITY_GKGRP;
    }

}
