/*
 * Adds an equality condition on sknkticd when the request holds a non-empty value, and returns
 * null otherwise so the field is left out of the filter.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 時間割種別コードHQLAppender
 */
public class SknkticdHQLAppender extends AbstractChangEntityHQLAppender {

	/**
	 * インスタンス作成
	 * 
	 * @param entityName
	 *            対象Entityの別名
	 */
	public SknkticdHQLAppender(String entityName) {
		// Passes false as the base-class flag, as the update-time and aggregate-code appenders do.
		super(entityName, false);
	}

	/**
	 * HQLを作成し、paramsに必要なパラメータを入れる
	 * 
	 * @param request
	 *            リクエスト
	 * @param alias
	 *            テーブルエイリアス
	 * @return 作成されたHQL
	 */
	public String getQuery(Object request, String alias) {
		// null及び''の場合は条件に含めず、全件取得を行う
		String sknkticd = (String) PropertyUtil.getProperty(request,
				"sknkticd", String.class, true);
		if (StringUtil.notEmpty(sknkticd)) {
			// For prefix p, the fragment is p.sknkticd = :sknkticd, so the caller must bind a
			// parameter named sknkticd.
			return String.format("%s.sknkticd = :sknkticd",
					getEntityName(alias));
		}

		return null;
	}

}
