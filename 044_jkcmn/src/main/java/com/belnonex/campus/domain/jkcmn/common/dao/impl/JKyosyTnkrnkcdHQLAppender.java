package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 *  tnkrnkcd 指定検索のHQL
 *  <p>
 *  条件文字列の例： <br>
 *  	jagmti.tnkrnkcd = :tnkrnkcd
 *  </p>
 */
public final class JKyosyTnkrnkcdHQLAppender extends AbstractHQLAppender {

	/**
	 * HQL取得
	 * @param request SearchCondition
	 * @param alias エンティティのalias
	 * @return HQL（tnkrnkcdが未指定の場合はnull）
	 */
	@Override
	public String getQuery(final Object request, final String alias) {
		String tnkrnkcd = PropertyUtil.getProperty(request, "tnkrnkcd", String.class, true);
		// A null or empty tnkrnkcd adds no condition.
		if (StringUtil.notEmpty(tnkrnkcd)) {
			// The value is bound through :tnkrnkcd, not placed in the text.
			return String.format("%s.tnkrnkcd = :tnkrnkcd", getEntityName(alias));
		} else {
			return null;
		}
	}

	@Override
	protected String getDefaultEntityName() {
		return "jagmti";
	}


}
