/*
 * Adds a lower bound, E.kysyk_no >= value, when the request's kysykNoFrom property is not empty,
 * and returns null otherwise.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class JKyosyNativeSQLKysykNoFromAppender extends AbstractHQLAppender {

  public JKyosyNativeSQLKysykNoFromAppender() {
    super();
  }

  @Override
  public String getQuery(Object request, String alias) {
    final String kysykNoFrom = (String) PropertyUtil.getProperty(
        request, "kysykNoFrom", String.class);

    // The staff number is compared as a string, so the order is the database's string order, not a
    // numeric one.
    if (StringUtil.notEmpty(kysykNoFrom)) {
      return String.format("%s.kysyk_no >= %s",
          this.getEntityName(alias),
          NativeSqlUtil.toSqlString(kysykNoFrom));
    }
    return null;
  }

  @Override
  protected String getDefaultEntityName() {
    return "jagmti";
  }
}
