/*
 * Limits the result to a list of staff numbers by turning the request's kysykNos array into
 * E.kysyk_no in (...), and returns null when the array is null or empty.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

public class JKyosyNativeSQLKysykNosMultiAppender 
    extends AbstractHQLAppender {


  public JKyosyNativeSQLKysykNosMultiAppender() {
    super();
  }

  @Override
  public String getQuery(Object request, String alias) {
    final String[] kysykNos = (String[]) PropertyUtil.getProperty(request, 
        "kysykNos", String[].class);

    // An empty array gives no condition at all rather than the invalid SQL in (); the search is
    // then not narrowed by staff number.
    if (kysykNos != null && kysykNos.length > 0) {
      return String.format(
          "%s.kysyk_no in (%s)", 
          this.getEntityName(alias),
          NativeSqlUtil.toSqlStrings(kysykNos));
    }
    return null;
  }

  @Override
  protected String getDefaultEntityName() {
    return "jagmti";
  }
}
