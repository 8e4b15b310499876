/*
 * Limits the result to contracts in force on a given date. If the request's keyakdy is set, it
 * returns a range condition on keisttdy and keienddy; if keyakdy is null, it returns null.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

public final class JKyosyNativeSQLKeyakdyAppender 
    extends AbstractHQLAppender {

  @Override
  public String getQuery(Object request, String alias) {

    final Date keyakdy = (Date) PropertyUtil.getProperty(request, "keyakdy",
        Date.class, true);


    if (keyakdy != null) {
      StringBuilder sb = new StringBuilder();

      // Both ends of the range are inclusive, so a contract that starts or ends on keyakdy itself
      // still matches. The result reads E.keisttdy <= D and E.keienddy >= D, with the same
      // rendered date D on both sides.
      sb.append(String.format("%s.keisttdy <= %s",
          this.getEntityName(alias),
          NativeSqlUtil.chgDateToQueryString(keyakdy)));

      sb.append(" and ");
      sb.append(String.format("%s.keienddy >= %s",
          this.getEntityName(alias),
          NativeSqlUtil.chgDateToQueryString(keyakdy)));

      return sb.toString();
    }
    return null;
  }

  @Override
  protected String getDefaultEntityName() {
    return "jagmti";
  }


}
