/*
 * Adds an upper bound, E.kysyk_no <= value, when the request's kysykNoTo property is not empty,
 * and returns null otherwise. Used with the From appender, it gives an inclusive range.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class JKyosyNativeSQLKysykNoToAppender 
    extends AbstractHQLAppender {

  public JKyosyNativeSQLKysykNoToAppender() {
    super();
  }

  @Override
  public String getQuery(Object request, String alias) {
    final String kysykNoTo = (String) PropertyUtil.getProperty(
        request, "kysykNoTo", String.class);

    // Together with kysykNoFrom, the values A and B give A <= kysyk_no <= B, compared as strings.
    if (StringUtil.notEmpty(kysykNoTo)) {
      return String.format("%s.kysyk_no <= %s", 
          this.getEntityName(alias),
          NativeSqlUtil.toSqlString(kysykNoTo));
    }
    return null;
  }

  @Override
  protected String getDefaultEntityName() {
    return "jagmti";
  }
}
