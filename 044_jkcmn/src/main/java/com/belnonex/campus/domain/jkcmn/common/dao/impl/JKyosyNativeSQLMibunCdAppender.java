/*
 * Adds an equality condition on mibun_cd when the request's mibunCd property is not empty, and
 * returns null otherwise.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class JKyosyNativeSQLMibunCdAppender extends AbstractHQLAppender {

  @Override
  public String getQuery(Object request, String alias) {
    final String mibunCd = (String) PropertyUtil.getProperty(request, "mibunCd", String.class);

    if (StringUtil.notEmpty(mibunCd)) {
      return String.format("%s.mibun_cd = %s",
          this.getEntityName(alias),
          NativeSqlUtil.toSqlString(mibunCd));
    }
    return null;
  }

  @Override
  protected String getDefaultEntityName() {
    return "jagmti";
  }

}
