/*
 * Adds an equality test on kamsyucd to a risyu HQL query when the request's kamsyucd is non-empty.
 */
package com.belnonex.campus.domain.risyu.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class RisyuKamsyucdHQLAppender extends AbstractHQLAppender {
	public String getQuery(Object request, String entity) {
		if (StringUtil.notEmpty((String) PropertyUtil.getProperty(request, "kamsyucd", String.class, true))) {
			// The property, the parameter and the column all use the name kamsyucd, and a null or
			// empty value leaves the query unnarrowed.
			return String.format("%s.kamsyucd = :kamsyucd", getEntityName(entity));
		} else {
			return null;
		}
	}

	@Override
	protected String getDefaultEntityName() {
		return RisyuGenericHQLAppender.ENTITY_RISYU;
	}
}
