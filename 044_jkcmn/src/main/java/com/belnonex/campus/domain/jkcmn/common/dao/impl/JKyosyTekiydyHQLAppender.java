package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

/**
 *  [教員任命]適用日 のHQL
 *  <p>
 *  条件文字列の例： <br>
 *  	jagmti.id.teksttdy &lt;= :tekiydy and jagmti.tekenddy &gt;= :tekiydy
 *  </p>
 */
public final class JKyosyTekiydyHQLAppender extends AbstractHQLAppender {

	/**
	 * HQLの取得
	 * @param request SearchCondition
	 * @param alias エンティティのalias
	 * @return HQL（適用日が未指定の場合はnull）
	 */
	@Override
	public String getQuery(final Object request, final String alias) {
		Date keyakdy = PropertyUtil.getProperty(request, "tekiydy", Date.class, true);
		if (keyakdy != null) {
			// 指定の時点で有効な人
			StringBuilder sb = new StringBuilder();
			// Both bounds use the same :tekiydy parameter and both are inclusive, so a row whose
			// period starts or ends on that date still matches.
			sb.append(String.format("%s.id.teksttdy <= :tekiydy", getEntityName(alias)));
			sb.append(" and ");
			sb.append(String.format("%s.tekenddy >= :tekiydy", getEntityName(alias)));
			return sb.toString();
		} else {
			// No date means no condition is added.
			return null;
		}
	}

	@Override
	protected String getDefaultEntityName() {
		return "jagmti";
	}


}
