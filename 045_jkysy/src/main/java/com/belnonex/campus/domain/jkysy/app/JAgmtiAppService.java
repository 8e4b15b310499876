package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;

/**
 * 年月データアプリケーションサービス。
 *
 */
public interface JAgmtiAppService {

	/**
	 * SessionScopeBeanの年月情報を設定します。
	 *
	 * @param pKey 年月データの主キー
	 * @return SessionScopeBeanの年月情報
	 */
	public JAgmti findJAgmtiInfoByPK(JAgmtiPK pKey);

	/**
	 * 最新の現在日付を取得します。
	 * @return 最新のJAgmtiオブジェクト
	 * @throws IllegalArgumentException
	 */
	public JAgmti findUniqueJAgmtiByPrimaryKey(JAgmtiPK key) throws IllegalArgumentException;
}
