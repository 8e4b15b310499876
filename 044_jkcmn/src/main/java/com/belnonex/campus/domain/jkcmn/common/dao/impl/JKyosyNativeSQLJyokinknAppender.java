/*
 * Adds an equality condition on the jyokinkn column when the request's jyokinkn property is not
 * empty, and returns null so no condition is added otherwise.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class JKyosyNativeSQLJyokinknAppender extends AbstractHQLAppender {

  @Override
  public String getQuery(Object request, String alias) {
    final String jyokinkn = (String) PropertyUtil.getProperty(request, "jyokinkn", String.class);

    // Both null and empty values give no condition, so an empty string cannot turn into a match on
    // an empty column value.
    if (StringUtil.notEmpty(jyokinkn)) {
      return String.format("%s.jyokinkn = %s",
          this.getEntityName(alias),
          NativeSqlUtil.toSqlString(jyokinkn));
    }
    return null;
  }

  @Override
  protected String getDefaultEntityName() {
    return "jagmti";
  }

}
