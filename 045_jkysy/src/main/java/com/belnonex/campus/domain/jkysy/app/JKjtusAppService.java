package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKjtus;
import com.belnonex.campus.domain.JKjtusPK;

import java.util.List;

/**
 * 常勤職員異動情報履歴リレーションマスタ情報データアプリケーションサービス。
 *
 */
public interface JKjtusAppService {

	/**
	 * 個人IDを条件に常勤職員異動情報履歴リレーションマスタ情報を取得します。
	 *
	 * @param key 常勤職員異動情報履歴リレーションマスタ情報の主キー
	 * @return 常勤職員異動情報履歴リレーションマスタ情報
	 * @throws IllegalArgumentException
	 */
	public JKjtus findByPrimaryKey(JKjtusPK key) throws IllegalArgumentException;

	/**
	 * 個人IDを条件に常勤職員異動情報履歴リレーションマスタ情報を取得します。
	 *
	 * @param key 常勤職員異動情報履歴リレーションマスタ情報の主キー
	 * @return 常勤職員異動情報履歴リレーションマスタ情報リスト
	 * @throws IllegalArgumentException
	 */
	public List<JKjtus> findJKjtusListByPrimaryKey(JKjtusPK key, String... fields) throws IllegalArgumentException;

	/**
	 * 常勤職員異動情報リレーションマスタ情報を登録します。
	 *
	 * @param pk 常勤職員異動情報リレーションマスタ情報
	 * @throws IllegalArgumentException
	 */
	public void createJKjtus(JKjtus pk) throws IllegalArgumentException;

	/**
	 * 常勤職員異動情報履歴リレーションマスタ情報を更新します。
	 *
	 * @param pk 常勤職員異動情報履歴リレーションマスタ情報
	 * @throws IllegalArgumentException
	 */
	public void updateJKjtus(JKjtus pk) throws IllegalArgumentException;
}
