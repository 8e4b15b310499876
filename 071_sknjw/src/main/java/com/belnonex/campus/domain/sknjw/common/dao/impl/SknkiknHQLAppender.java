package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 授業期間HQLAppender
 * 
 */
public class SknkiknHQLAppender extends AbstractChangEntityHQLAppender {

	/**
	 * インスタンス作成
	 * 
	 * @param entityName
	 *            対象Entityの別名
	 */
	public SknkiknHQLAppender(String entityName) {
		super(entityName);
	}
	
	/**
	 * インスタンス作成
	 * 
	 * @param entityName
	 *            対象Entityの別名
	 * @param isHqlKey
	 *            hql発行要否区分
	 */
	public SknkiknHQLAppender(String entityName, boolean isHqlKey) {
		super(entityName, isHqlKey);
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
		String sknkikn = (String) PropertyUtil.getProperty(request,
				"sknkikn", String.class, true);
		if (StringUtil.notEmpty(sknkikn)) {
			// The HQL contains :sknkikn only when this string is returned. The value must be bound
			// under the property's own name in exactly that case.
			return String.format("%s.sknkikn = :sknkikn",
					getEntityName(alias));
		}

		return null;
	}

}
