package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 集計講義コード(複数)HQLAppender
 */
public class SyukogcdsMultiHQLAppender extends AbstractChangEntityHQLAppender {

	/**
	 * 1回の最大IN指定数
	 */
	private static final int MAX_IN_SIZE = 1000;
	
	/**
	 * インスタンス作成
	 * @param entityName	対象Entityの別名
	 */
	public SyukogcdsMultiHQLAppender(String entityName) {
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
	public SyukogcdsMultiHQLAppender(String entityName, boolean isHqlKey) {
		super(entityName, isHqlKey);
	}

	/**
	 * HQLを作成し、paramsに必要なパラメータを入れる
	 * @param request	リクエスト
	 * @param alias	テーブルエイリアス
	 * @return 作成されたHQL 
	 */
	public String getQuery(Object request, String alias) {
		String[] syukogcds = (String[]) PropertyUtil.getProperty(request,
				"syukogcds", String[].class, true);
		// null及び空配列の場合は条件に含めず、全件取得を行う
		if (syukogcds != null && syukogcds.length > 0) {
			// IN指定項目が1000件を超える場合
			if (syukogcds.length > MAX_IN_SIZE) {
				// Above MAX_IN_SIZE codes the list is split into syukogcds0, syukogcds1 and so on.
				// Exactly 1000 codes still use the single :syukogcds.
				return getSplitSyukogcdsQuery(syukogcds.length, getEntityName(alias));
			} else {
				return String.format("%s.syukogcd in(:syukogcds)", getEntityName(alias));
			}
		}
		return null;
	}

	/**
	 * SyukogcdをSplitしたQueryを取得する。
	 * @param syukogcdsSize			プロパティから生成した「集計講義コード」の個数
	 * @param alias				エイリアス
	 * @return 分割したIN条件をORで結合したHQL
	 */
	protected String getSplitSyukogcdsQuery(int syukogcdsSize, String alias){
		// This is called from getQuery only with more than MAX_IN_SIZE codes, so at least two
		// groups are produced.
		StringBuilder strQuery = new StringBuilder();
		int splitCount = getSplitCount(syukogcdsSize, MAX_IN_SIZE);
		for (int i = 0; i < splitCount; i++) {
			// For 2500 codes with alias x the result is " ( x.syukogcd in(:syukogcds0) or
			// x.syukogcd in(:syukogcds1) or x.syukogcd in(:syukogcds2) )".
			if (i == 0) {
				strQuery.append(" ( " + alias + ".syukogcd"
						+ " in(:syukogcds" + i + ") ");
			} else {
				strQuery.append("or " + alias + ".syukogcd"
						+ " in(:syukogcds" + i + ") ");
			}
		}
		// The closing parenthesis keeps the OR groups together when the result is ANDed with other
		// conditions.
		strQuery.append(")");
		return strQuery.toString();
	}

	/**
	 * List内のデータを分割する数を取得する。
	 * @param sizeAll	全件数
	 * @param splitSize	分割単位
	 * @return 分割数
	 */
	protected int getSplitCount(int sizeAll, int splitSize){
		// This rounds up: 2500 / 1000 gives 2 with remainder 500, so 3, while 2000 gives exactly
		// 2. A splitSize of zero throws ArithmeticException.
		int base = sizeAll / splitSize;
		if(sizeAll % splitSize != 0){
			base++;
		}
		return base;
	}
}
