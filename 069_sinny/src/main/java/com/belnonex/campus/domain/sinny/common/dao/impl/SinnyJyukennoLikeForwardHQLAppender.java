/*
 * Builds a like condition on the exam number inside the sinny composite id from the request
 * property jyukennoLike.
 */
package com.belnonex.campus.domain.sinny.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 新入生情報の受験番号(SinnyPK、SinnyId).jyukenno、前方一致
 */
public class SinnyJyukennoLikeForwardHQLAppender extends AbstractHQLAppender {

	@Override
	public String getQuery(Object request, String alias) {

		// 設定された受験番号を取得する
		String jyukenno = (String) PropertyUtil.getProperty(request, "jyukennoLike", String.class, true);

		StringBuilder query = null;

		// Null or empty input returns null. No wildcard is added here, so the match depends on the
		// value bound to :jyukennoLike; for example, entity name sinny gives sinny.id.jyukenno
		// like :jyukennoLike.
		if (StringUtil.notEmpty(jyukenno)) {
			query = new StringBuilder();
			query.append(String.format("%s.id.jyukenno like :jyukennoLike", getEntityName(alias)));
		}

		return query != null ? query.toString() : null;
	}

	@Override
	protected String getDefaultEntityName() {
		return SinnyGenericHQLAppender.ENTITY_SINNY;
	}
}
