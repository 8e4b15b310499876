/*
 * Builds an in-list condition on the sinny entity's nyusedcd column from the String array request
 * property nyusedcds.
 */
package com.belnonex.campus.domain.sinny.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

public class SinnyNyusedcdsMultiHQLAppender extends AbstractHQLAppender{

	@Override
	public String getQuery(Object request, String alias) {
		// 設定された入試方式コードを取得する
		String[] nyusedcds = (String[]) PropertyUtil.getProperty(request, "nyusedcds", String[].class, true);

		StringBuilder query = null;

		// A null or zero-length array returns null, keeping an empty in() out of the query; note
		// that the column is the singular nyusedcd while the parameter is the plural :nyusedcds.
		if (nyusedcds != null && nyusedcds.length > 0) {
			query = new StringBuilder();
			query.append(String.format("%s.nyusedcd in(:nyusedcds)",getEntityName(alias)));
		}

		return query!=null? query.toString() : null;		
	}

	@Override
	protected String getDefaultEntityName() {
		return SinnyGenericHQLAppender.ENTITY_SINNY;
	}

}
