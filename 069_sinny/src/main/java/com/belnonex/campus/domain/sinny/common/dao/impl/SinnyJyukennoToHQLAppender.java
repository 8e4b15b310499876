/*
 * Builds an inclusive upper-bound condition on the exam number inside the sinny composite id, read
 * from the request property jyukennoTo.
 */
package com.belnonex.campus.domain.sinny.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 新入生情報の受験番号(SinnyPK、SinnyId).jyukenno 受験番号以下
 */
public class SinnyJyukennoToHQLAppender extends AbstractHQLAppender {

	@Override
	public String getQuery(Object request, String alias) {

		// 設定された受験番号(以下)を取得する
		String jyukenno = (String) PropertyUtil.getProperty(request, "jyukennoTo", String.class, true);

		StringBuilder query = null;

		// Null or empty input returns null. Otherwise, for entity name sinny, the fragment is
		// sinny.id.jyukenno <= :jyukennoTo, which together with the From appender forms a closed
		// range.
		if (StringUtil.notEmpty(jyukenno)) {
			query = new StringBuilder();
			query.append(String.format("%s.id.jyukenno <= :jyukennoTo", getEntityName(alias)));
		}

		return query != null ? query.toString() : null;
	}

	@Override
	protected String getDefaultEntityName() {
		return SinnyGenericHQLAppender.ENTITY_SINNY;
	}
}
