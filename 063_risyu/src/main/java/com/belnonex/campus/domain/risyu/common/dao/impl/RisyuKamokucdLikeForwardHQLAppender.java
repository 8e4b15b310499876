/*
 * Adds a like test on kamokucd to a risyu HQL query when the request's kamokucdLike is non-empty.
 */
package com.belnonex.campus.domain.risyu.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class RisyuKamokucdLikeForwardHQLAppender extends AbstractHQLAppender {
	public String getQuery(Object request, String entity) {
		if (StringUtil.notEmpty((String) PropertyUtil.getProperty(request, "kamokucdLike", String.class, true))) {
			// No % wildcard is added here, so any pattern must already be in kamokucdLike, and an
			// empty value gives null instead.
			return String.format("%s.kamokucd like :kamokucdLike", getEntityName(entity));
		} else {
			return null;
		}
	}

	@Override
	protected String getDefaultEntityName() {
		return RisyuGenericHQLAppender.ENTITY_RISYU;
	}
}
