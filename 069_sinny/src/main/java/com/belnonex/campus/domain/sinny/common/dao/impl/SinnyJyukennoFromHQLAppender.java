/*
 * Builds an inclusive lower-bound condition on the exam number inside the sinny composite id, read
 * from the request property jyukennoFrom.
 */
package com.belnonex.campus.domain.sinny.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 新入生情報の受験番号(SinnyPK、SinnyId).jyukenno 受験番号以上
 */
public class SinnyJyukennoFromHQLAppender extends AbstractHQLAppender {

	@Override
	public String getQuery(Object request, String alias) {

		// 設定された受験番号(以上)を取得する
		String jyukenno = (String) PropertyUtil.getProperty(request, "jyukennoFrom", String.class, true);

		StringBuilder query = null;

		// Null or empty input returns null instead of a fragment. Otherwise, for entity name
		// sinny, the result is sinny.id.jyukenno >= :jyukennoFrom, a string comparison whose value
		// is bound under that parameter name.
		if (StringUtil.notEmpty(jyukenno)) {
			query = new StringBuilder();
			query.append(String.format("%s.id.jyukenno >= :jyukennoFrom", getEntityName(alias)));
		}

		return query != null ? query.toString() : null;
	}

	@Override
	protected String getDefaultEntityName() {
		return SinnyGenericHQLAppender.ENTITY_SINNY;
	}
}
