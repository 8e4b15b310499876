/*
 * Builds an in-list condition on the exam number of the sinny composite id from the String array
 * request property jyukennos.
 */
package com.belnonex.campus.domain.sinny.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 新入生情報の受験番号(SinnyPK、SinnyId.jyukenno) 複数指定
 */
public class SinnyJyukennosMultiHQLAppender extends AbstractHQLAppender {

	@Override
	public String getQuery(Object request, String alias) {

		// 設定された受験番号を取得する
		String[] jyukennos = (String[]) PropertyUtil.getProperty(request, "jyukennos", String[].class, true);

		StringBuilder query = null;

		// A null or zero-length array returns null, which also keeps an empty in() list out of the
		// query; the parameter :jyukennos takes the whole list of values.
		if (jyukennos != null && jyukennos.length > 0) {
			query = new StringBuilder();
			query.append(String.format("%s.id.jyukenno in(:jyukennos)", getEntityName(alias)));
		}

		return query!=null? query.toString() : null;		
	}

	@Override
	protected String getDefaultEntityName() {
		return SinnyGenericHQLAppender.ENTITY_SINNY;
	}

}
