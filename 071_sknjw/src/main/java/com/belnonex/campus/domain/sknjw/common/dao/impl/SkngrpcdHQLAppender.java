package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 授業グループコードHQLAppender
 */
public class SkngrpcdHQLAppender extends AbstractChangEntityHQLAppender {

	/**
	 * インスタンス作成
	 * @param entityName		対象Entityの別名
	 * @param isHqlKey			hql発行要否区分
	 */
	public SkngrpcdHQLAppender(String entityName, boolean isHqlKey) {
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
		String skngrpcd = (String) PropertyUtil.getProperty(request,
				"skngrpcd", String.class, true);
		if (StringUtil.notEmpty(skngrpcd)) {
			// The HQL contains :skngrpcd only when this string is returned. The value must then be
			// bound under that same name, and not bound otherwise.
			return String.format("%s.skngrpcd = :skngrpcd",
					getEntityName(alias));
		}

		return null;
	}

}
