package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;

import java.util.Date;
import java.util.List;

/**
 * 家族データアプリケーションサービス。
 *
 */
public interface JKazokAppService {

	/**
	 * 個人のID家族情報リストを取得します。
	 *
	 * @param kojinId 個人ID
	 * @return 家族情報のリスト
	 * @throws IllegalArgumentException
	 */
	public List<JKazok> findJKazokListByKojinId(Integer kojinId) throws IllegalArgumentException;

	/**
	 * 個人ID所属家族情報リストを降順にソートして返します。
	 *
	 * @param kojinId 個人ＩＤ
	 * @return 所属家族情報リスト
	 * @throws IllegalArgumentException
	 */
	public List<JKazok> findJKazokDescListByKojinId(Integer kojinId) throws IllegalArgumentException;

	/**
	* 主キーを条件に家族データを取得します。
	*
	* @param pk 家族データの主キー
	* @return 家族データ
	*/
	public JKazok findUniqueJKazokByPrimaryKey(Date kamen_ymd, JKazokPK pk) throws IllegalArgumentException;
}
