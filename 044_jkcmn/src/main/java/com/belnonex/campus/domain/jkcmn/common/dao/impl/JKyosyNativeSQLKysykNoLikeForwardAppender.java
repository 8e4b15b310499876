/*
 * Adds a LIKE condition on kysyk_no, built from the request's kysykNoLike property, when that
 * property is not empty, and returns null otherwise.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class JKyosyNativeSQLKysykNoLikeForwardAppender 
    extends AbstractHQLAppender {

  @Override
  public String getQuery(Object request, String alias) {
    final String kysykNo = (String) PropertyUtil.getProperty(
        request, "kysykNoLike", String.class);

    if (StringUtil.notEmpty(kysykNo)) {
      // The value is passed through NativeSqlUtil.toSqlString unchanged; no wildcard is added
      // here.
      return String.format("%s.kysyk_no like %s",
          this.getEntityName(alias),
          NativeSqlUtil.toSqlString(kysykNo));
    }
    return null;
  }

  @Override
  protected String getDefaultEntityName() {
    return "jagmti";
  }
}
