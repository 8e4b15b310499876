/*
 * Builds one AND-joined condition from the request's jsettiCd and jsyozkcd1 to jsyozkcd5 values,
 * tested against the setti_cd and syozkcd1 to syozkcd5 columns. Each value that is not empty adds
 * one equality, and empty values are skipped. If every value is empty, the result is an empty
 * string, not null.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * JSAIYJTBLの条件文Appender
 * 
 */
public class JKyosyNativeSQLJSaiyjSyozkAppender extends AbstractHQLAppender {

  /** 機構属性コード最小値 */
  private static final int MIN_SYOZKCD_SUFFIX = 1;

  /** 機構属性コード最大値 */
  private static final int MAX_SYOZKCD_SUFFIX = 5;

  @Override
  public String getQuery(Object request, String alias) {

    StringBuilder syozkQuery = new StringBuilder();
    final String entity = this.getEntityName(alias);

    // StringUtil.notEmpty(settiCd) is passed as the condition argument of HQLUtil.append, so an
    // empty jsettiCd adds nothing.
    String settiCd = (String) PropertyUtil.getProperty(request, "jsettiCd", String.class);
    HQLUtil.append(syozkQuery,

        String.format("%s.setti_cd = %s",
            entity,
            NativeSqlUtil.toSqlString(settiCd)),
        StringUtil.notEmpty(settiCd));

    // The loop checks suffixes 1 to 5 inclusive, so the property name and the column name both
    // carry the same number i.
    for (int i = MIN_SYOZKCD_SUFFIX; i <= MAX_SYOZKCD_SUFFIX; i++) {

      if (StringUtil.notEmpty((String) PropertyUtil.getProperty(request,
          String.format("jsyozkcd%d", i),
          String.class))) {

        String syozk = (String) PropertyUtil.getProperty(request,
            String.format("jsyozkcd%d", i),
            String.class);

        // The first item goes in with plain append, so the text never starts with AND. For
        // example, with jsettiCd empty, jsyozkcd2 = A and jsyozkcd4 = B, the result is E.syozkcd2
        // = A followed by an AND with E.syozkcd4 = B.
        if (syozkQuery.length() == 0) {
          HQLUtil.append(syozkQuery,
              String.format("%s.syozkcd%d = %s",

                  entity,
                  i,
                  NativeSqlUtil.toSqlString(syozk)));
        } else {
          HQLUtil.andAppend(syozkQuery,
              String.format("%s.syozkcd%d = %s",

                  entity,
                  i,
                  NativeSqlUtil.toSqlString(syozk)));
        }
      }
    }

    // This can return an empty string when nothing is set, while the other appenders return null
    // in that case.
    return syozkQuery.toString();
  }

  @Override
  protected String getDefaultEntityName() {
    return "jagmti";
  }
}
