/*
 * Adds an inclusive lower bound on the skupdtdy timestamp when the request's Date property is set,
 * and returns null otherwise.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Date;

/**
 * 更新日時(以降)HQLAppender
 */
public class SkupdtdyAfterHQLAppender extends AbstractChangEntityHQLAppender {

	/**
	 * インスタンス作成
	 * @param entityName alias
	 */
	public SkupdtdyAfterHQLAppender(String entityName) {
		// Always passes false as the base-class flag.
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
		// nullの場合は条件に含めず、全件取得を行う
		Date skupdtdy = (Date) PropertyUtil.getProperty(request,
				"skupdtdy", Date.class, true);
		if (skupdtdy != null) {
			// The >= keeps rows updated exactly at the given moment. The caller binds skupdtdy as
			// a Date.
			return String.format("%s.skupdtdy >= :skupdtdy",
					getEntityName(alias));
		}
		return null;
	}
}
