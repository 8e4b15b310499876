/*
 * Builds an equality condition on the sinny entity's nyugakcd column from the request property of
 * the same name.
 */
package com.belnonex.campus.domain.sinny.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class SinnyNyugakcdHQLAppender extends AbstractHQLAppender {

	@Override
	public String getQuery(Object request, String alias) {

		// 設定された入学学科コードを取得する
		String nyugakcd = (String) PropertyUtil.getProperty(request, "nyugakcd", String.class, true);

		StringBuilder query = null;

		// Null or empty input returns null; otherwise, for entity name sinny, the fragment is
		// sinny.nyugakcd = :nyugakcd, with the value bound under that name.
		if (StringUtil.notEmpty(nyugakcd)) {
			query = new StringBuilder();
			query.append(String.format("%s.nyugakcd = :nyugakcd", getEntityName(alias)));
		}

		return query != null ? query.toString() : null;
	}

	@Override
	protected String getDefaultEntityName() {
		return SinnyGenericHQLAppender.ENTITY_SINNY;
	}
}
