package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JJukyo;
import com.belnonex.campus.domain.JJukyoPK;

import java.util.List;

/**
 * 住居入居期間リレーションマスタ情報データアプリケーションサービス。
 *
 */
public interface JJukyoAppService {

	/**
	 * 主キーを条件に住居入居期間リレーションマスタ情報を取得します。
	 *
	 * @param key 住居入居期間リレーションマスタ情報の主キー
	 * @return 住居入居期間リレーションマスタ情報
	 * @throws IllegalArgumentException
	 */
	public JJukyo findJJukyoByTeksttdy(JJukyoPK key) throws IllegalArgumentException;

	/**
	 * 個人IDを条件に住居入居期間リレーションマスタ情報を取得します。
	 *
	 * @param kojinId 個人ID
	 * @return 住居入居期間リレーションマスタ情報を取得
	 * @throws IllegalArgumentException
	 */
	public List<JJukyo> findJJukyoListByKojinId(Integer kojinId) throws IllegalArgumentException;

	/**
	 * 主キーを条件に住居入居期間リレーションマスタ情報を返します。
	 *
	 * @param key 住居入居期間リレーションマスタ情報の主キー
	 * @return jjukyo 住居入居期間リレーションマスタ情報
	 * @throws IllegalArgumentException
	 */
	public JJukyo findUniqueJJukyoByPrimaryKey(JJukyoPK key)
			throws IllegalArgumentException;

	/**
	 * 住居入居期間リレーションマスタ情報を登録します。
	 *
	 * @param jjukyo 住居入居期間リレーションマスタ情報
	 * @throws IllegalArgumentException
	 */
	public void createJJukyo(JJukyo jjukyo);

	/**
	 * 住居入居期間リレーションマスタ情報を更新します。
	 *
	 * @param jjukyo 住居入居期間リレーションマスタ情報
	 * @throws IllegalArgumentException
	 */
	public void updateJJukyo(JJukyo jjukyo);

	/**
	 * 住居入居期間リレーションマスタ情報を削除します。
	 *
	 * @param jjukyo 住居入居期間リレーションマスタ情報
	 * @throws IllegalArgumentException
	 */
	public void deleteJJukyo(JJukyo jjukyo);

}
