package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;

import java.io.Serializable;
import java.util.List;

/**
 * 住居情報データアプリケーションサービス。
 *
 */
public interface JKJyusyAppService extends Serializable {

	/**
	 * 主キーを条件に住居情報コードを取得します。
	 *
	 * @param key 住居情報コード
	 * @return 住居情報
	 * @throws IllegalArgumentException
	 */
	public Jyusy findUniqueJyusyByPrimaryKey(JyusyPK key, String jyusyybrMDFlag) throws IllegalArgumentException;

	/**
	 * 主キーを条件に市郡番号リストを取得します。
	 *
	 * @param key 住居情報の主キー
	 * @return 住居情報のリスト
	 * @throws IllegalArgumentException
	 */
	public List<Jyusy> findJyusyJyusyonoDescList(JyusyPK key) throws IllegalArgumentException;
}
