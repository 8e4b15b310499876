/*
 * Adds an equality condition on the aggregate lecture code syukogcd when the request holds a
 * non-empty value, and returns null otherwise.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 集計講義コードHQLAppender
 */
public class SyukogcdHQLAppender extends 
	AbstractChangEntityHQLAppender {

	/**
	 * インスタンス作成
	 * @param entityName	対象Entityの別名
	 */
	public SyukogcdHQLAppender(String entityName) {
		// Passes false as the base-class flag, like the other single-value appenders here.
		super(entityName, false);
	}

	/**
	 * HQLを作成し、paramsに必要なパラメータを入れる
	 * @param request	リクエスト
	 * @param alias	テーブルエイリアス
	 * @return 作成されたHQL 
	 */
	public String getQuery(Object request, String alias) {
		//null及び''の場合は条件に含めず、全件取得を行う
		String syukogcd = (String)PropertyUtil.getProperty(
				request, "syukogcd", String.class, true);
		if (StringUtil.notEmpty(syukogcd)) {
			// For prefix p, the fragment is p.syukogcd = :syukogcd, and the caller must bind
			// syukogcd.
			return String.format(
				"%s.syukogcd = :syukogcd", getEntityName(alias));
		}
		return null;
	}

}
