/*
 * Adds an in-list test on zaisykkn, bound to the collection parameter zaisykkns, when the request
 * holds a non-empty zaisykkns array. A null or zero-length array returns null, so an empty in-list
 * is never written.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 *  教員属性　在職区分指定抽出  (複数指定　OR　評価)
 */
public class JKyosyZaisykknsMultiHQLAppender extends AbstractHQLAppender {

	/**
	 * 在職区分複数指定検索HQL
	 * @param request SearchCondition
	 * @param entityName マッピングするエンティティ
	 * @return HQL（在職区分が未指定の場合はnull）
	 */
	public String getQuery(final Object request, final String entityName) {
		String[] zaisykkns = PropertyUtil.getProperty(request, "zaisykkns", String[].class);

		if (zaisykkns != null && zaisykkns.length > 0) {
			return String.format("%s.zaisykkn in (:zaisykkns)",
					getEntityName(entityName));
		} else {
			return null;
		}
	}

	@Override
	protected String getDefaultEntityName() {
		return "jagmti";
	}

}
