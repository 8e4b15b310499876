/*
 * Adds an in-list test on kamokucd to a risyu HQL query when the request holds a non-empty
 * kamokucds array.
 */
package com.belnonex.campus.domain.risyu.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

public class RisyuKamokucdsMultiHQLAppender extends AbstractHQLAppender {
	public String getQuery(Object request, String entity) {
		String[] kamokucds = (String[]) PropertyUtil.getProperty(request, "kamokucds", String[].class, true);
		// Both null and a zero-length array give null, so no in() clause is built when there are
		// no codes to match.
		if (kamokucds != null && kamokucds.length > 0) {
			return String.format("%s.kamokucd in(:kamokucds)", getEntityName(entity));
		} else {
			return null;
		}
	}

	@Override
	protected String getDefaultEntityName() {
		return RisyuGenericHQLAppender.ENTITY_RISYU;
	}
}
