/*
 * Combines up to two equality conditions on the sinny composite id, the year from nyusinen and the
 * term from semekikn, into one fragment. Unlike the other appenders here, it never returns null.
 */
package com.belnonex.campus.domain.sinny.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

public class SinnyNyusinenHQLAppender extends AbstractHQLAppender {

	@Override
	public String getQuery(Object request, String alias) {

		// The builder is created up front, so when neither property is set the method returns an
		// empty string instead of null.
		StringBuilder nyusinenQuery = new StringBuilder();

		// 設定された入試年を取得する
		Integer nyusinen = (Integer) PropertyUtil.getProperty(request, "nyusinen", Integer.class, true);

		// 設定された開始学期を取得する
		String semekikn = (String) PropertyUtil.getProperty(request, "semekikn", String.class, true);

		//入試年
		if (nyusinen != null) {
			HQLUtil.append(nyusinenQuery,String.format("%s.id.nyusinen = :nyusinen", getEntityName(alias)));
		}

		//開始学期
		if (StringUtil.notEmpty(semekikn)) {
			// andAppend is used only when the year condition is already in the builder. With no
			// year, plain append writes the term as the first condition; for example, only
			// semekikn set gives sinny.id.semekikn = :semekikn.
			if (nyusinen != null) {
				HQLUtil.andAppend(nyusinenQuery, String.format("%s.id.semekikn = :semekikn", getEntityName(alias)));
			} else {
				HQLUtil.append(nyusinenQuery, String.format("%s.id.semekikn = :semekikn", getEntityName(alias)));
			}
		}

		return nyusinenQuery.toString();
	}

	@Override
	protected String getDefaultEntityName() {
		return SinnyGenericHQLAppender.ENTITY_SINNY;
	}
}
