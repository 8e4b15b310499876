package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JGsndt;
import com.belnonex.campus.domain.JGsndtPK;

import java.util.List;

/**
* 学歴（年度）データアプリケーションサービス。
*
*/
public interface JGsndtAppService {

	/**
	 * 主キーを条件に学歴（年度）データを取得します。
	 *
	 * @param key 学歴（年度）データの主キー
	 * @return 学歴（年度）データ
	 */
	public JGsndt findUniqueJGsndtByPrimaryKey(JGsndtPK key) throws IllegalArgumentException;

	/**
	 * 学歴（年度）データリストを取得します。
	 *
	 * @param key 学歴（年度）データの主キー
	 * @return 学歴（年度）データリスト
	 */
	public List<JGsndt> findJGsndtList(JGsndtPK key) throws IllegalArgumentException;

	/**
	 * 学歴（年度）データテーブルを更新します。
	 *
	 * @param lstDelete 削除リスト
	 * @param lstInsert 登録リスト
	 * @param lstUpdate 更新リスト
	 */
	public void updateJGsndt(List<JGsndt> lstInsert, List<JGsndt> lstUpdate, List<JGsndt> lstDelete) throws IllegalArgumentException;

}
