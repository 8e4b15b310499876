package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKmkin;
import com.belnonex.campus.domain.JKmkinPK;

import java.io.Serializable;

/**
* 職員共済・厚生DB更新データアプリケーションサービス。
*
*/
public interface JKmkinAppService extends Serializable {
	/**
	 * 主キーを条件に職員共済・厚生情報を取得します。
	 *
	 * @param key 主キー
	 * @return 職員共済・厚生情報
	 * @throws IllegalArgumentException
	 */
	public JKmkin findUniqueJKmkinByPrimaryKey(JKmkinPK key) throws IllegalArgumentException;

	/**
	 * 新規追加した職員共済・厚生データを職員共済・厚生マスタ(JKmkin)に登録します。
	 *
	 * @param pk 職員共済・厚生データ
	 * @throws IllegalArgumentException
	 */
	public void createJKmkin(JKmkin pk) throws IllegalArgumentException;

	/**
	 * 職員共済・厚生を更新します。
	 *
	 * @param pk 職員共済・厚生データ
	 * @throws IllegalArgumentException
	 */
	public void updateJKmkin(JKmkin pk) throws IllegalArgumentException;

	/**
	 * 職員共済・厚生の情報を削除します。
	 *
	 * @param pk 職員共済・厚生データ
	 */
	public void deleteJKmkin(JKmkin pk) throws IllegalArgumentException;
}
