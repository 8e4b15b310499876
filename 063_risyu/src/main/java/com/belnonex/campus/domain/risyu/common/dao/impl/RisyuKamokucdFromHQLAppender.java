/*
 * Adds an inclusive lower bound on kamokucd to a risyu HQL query when the request carries a
 * non-empty kamokucdFrom.
 */
package com.belnonex.campus.domain.risyu.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class RisyuKamokucdFromHQLAppender extends AbstractHQLAppender {
	public String getQuery(Object request, String entity) {
		if (StringUtil.notEmpty((String) PropertyUtil.getProperty(request, "kamokucdFrom", String.class, true))) {
			return String.format("%s.kamokucd >= :kamokucdFrom", getEntityName(entity));
		} else {
			// A null or empty kamokucdFrom gives null in place of a clause, and the named
			// parameter keeps the property's name so the two match.
			return null;
		}
	}

	@Override
	protected String getDefaultEntityName() {
		return RisyuGenericHQLAppender.ENTITY_RISYU;
	}
}
