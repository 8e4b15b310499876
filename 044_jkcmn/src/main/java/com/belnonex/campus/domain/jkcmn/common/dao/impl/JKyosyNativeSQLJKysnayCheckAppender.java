/*
 * Builds a condition that drops staff who have a row in j_kysnaytbl for the target year. It
 * returns a NOT EXISTS subquery only when the request's jkysnayCheckFlg is true and
 * shikyutaisyonen is not empty; otherwise it returns null.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 対象年度中の措置を行っている教職員を対象から除外する。
 * 
 */
public class JKyosyNativeSQLJKysnayCheckAppender extends AbstractHQLAppender {

  @Override
  public String getQuery(final Object request, final String alias) {
    final String shikyutaisyonen = (String) PropertyUtil.getProperty(request, "shikyutaisyonen",
        String.class, true);

    final Boolean jkysnayCheckFlg =
        (Boolean) PropertyUtil.getProperty(request, "jkysnayCheckFlg", Boolean.class, true);

    // A null Boolean counts as false, and the null test comes first so that unboxing cannot throw
    // a NullPointerException.
    if (jkysnayCheckFlg != null && jkysnayCheckFlg && StringUtil.notEmpty(shikyutaisyonen)) {
      StringBuilder sb = new StringBuilder();
      sb.append("NOT EXISTS (");
      sb.append(" SELECT * FROM j_kysnaytbl J_KYSNAY");
      // The subquery is tied to the outer row through kyosyoid. With entity name E, the result
      // reads NOT EXISTS ( SELECT * FROM j_kysnaytbl J_KYSNAY WHERE J_KYSNAY.kyosyoid = E.kyosyoid
      // AND J_KYSNAY.syorinen = <year>).
      sb.append(String.format(" WHERE J_KYSNAY.kyosyoid = %s.kyosyoid",
          this.getEntityName(alias)));
      sb.append(String.format(" AND J_KYSNAY.syorinen = %s)", NativeSqlUtil.toSqlString(shikyutaisyonen)));

      return sb.toString();

    }
    return null;
  }

  @Override
  protected String getDefaultEntityName() {
    return "jagmti";
  }


}
