package com.belnonex.campus.system.hjrnk.kzrn.zaiu.app;

import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuFindResponse;
import com.belnonex.campus.system.hojin.hojn.ksiu.app.HojnKsiuAppService;

/**
 * Find and delete both take the same pair of keys for one subject. An empty key raises
 * IllegalArgumentException, while a failed delete returns false.
 */
public interface KzrnZaiuAppService extends HojnKsiuAppService {

	/**
	 * 科目コードに紐づく科目編成の設定情報の検索をする。
	 * 
	 * @param kikmkKey
	 *            機関科目キー
	 * @param kmkkzKey
	 *            科目体系キー
	 * @throws IllegalArgumentException
	 *             引数のキーが空の場合
	 * @return 科目編成の設定情報
	 */
	public KzrnZaiuFindResponse find(String kikmkKey, String kmkkzKey) throws IllegalArgumentException;

	/**
	 * 科目コード削除処理 以下の情報を削除する。 機関科目 科目体系 科目資産 科目部門 雛形連携
	 * 
	 * @param kikmkKey
	 *            機関科目キー
	 * @param kmkkzKey
	 *            科目体系キー
	 * @throws IllegalArgumentException
	 *             引数のキーが空の場合
	 * @return 削除成功なら<code>true</code>、削除失敗なら<code>false</code>
	 */
	public boolean delete(String kikmkKey, String kmkkzKey) throws IllegalArgumentException;
}
