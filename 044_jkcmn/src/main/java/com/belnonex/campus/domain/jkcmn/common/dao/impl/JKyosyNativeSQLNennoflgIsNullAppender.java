/*
 * Adds E.nennoflg is null when the request's nennoflgIsNull flag is true. When the flag is false
 * or unset, it adds no condition, so rows are not filtered on nennoflg at all.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

public class JKyosyNativeSQLNennoflgIsNullAppender extends AbstractHQLAppender {

  @Override
  public String getQuery(Object request, String alias) {
    final Boolean nennoflgIsNull =
        (Boolean) PropertyUtil.getProperty(request, "nennoflgIsNull", Boolean.class, true);

    // The null check comes before unboxing, so an unset flag acts as false and no
    // NullPointerException is thrown.
    if (nennoflgIsNull != null && nennoflgIsNull) {

      return String.format("%s.nennoflg is null", this.getEntityName(alias));
    }

    return null;
  }

  @Override
  protected String getDefaultEntityName() {

    return "jagmti";
  }

}
