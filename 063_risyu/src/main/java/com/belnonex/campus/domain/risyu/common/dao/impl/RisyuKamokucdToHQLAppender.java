/*
 * Adds an inclusive upper bound on kamokucd to a risyu HQL query when the request's kamokucdTo is
 * non-empty.
 */
package com.belnonex.campus.domain.risyu.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class RisyuKamokucdToHQLAppender extends AbstractHQLAppender {
	public String getQuery(Object request, String entity) {
		if (StringUtil.notEmpty((String) PropertyUtil.getProperty(request, "kamokucdTo", String.class, true))) {
			// With kamokucdFrom "A10" and kamokucdTo "A20", the two appenders keep rows whose
			// kamokucd lies between them, ends included.
			return String.format("%s.kamokucd <= :kamokucdTo", getEntityName(entity));
		} else {
			return null;
		}
	}

	@Override
	protected String getDefaultEntityName() {
		return RisyuGenericHQLAppender.ENTITY_RISYU;
	}
}
