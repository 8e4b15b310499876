package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.JKtcskPK;

import java.util.Date;
import java.util.List;

/**
 * 職員特別控除データアプリケーションサービス。
 *
 */
public interface JKtcskAppService {

	/**
	 * 主キーを条件に職員特別控除データを取得します。
	 *
	 * @param nendo 年度
	 * @param key 教員IDのPK
	 * @return 職員特別控除データ
	 */
	public JKtcsk findUniqueJKtcskByPrimaryKey(Date nendo, JKtcskPK key) throws IllegalArgumentException;

	/**
	 * 主キーを条件に職員特別控除データを取得します。
	 *
	 * @param key 職員特別控除データの主キー
	 * @return 職員特別控除データ
	 */
	public JKtcsk findUniqueJKtcskByPrimaryKey(JKtcskPK key) throws IllegalArgumentException;


	/**
	 * 職員特別控除データリストを年度の降順で取得します。
	 *
	 * @param key 職員特別控除データの主キー
	 * @return 職員特別控除データリスト
	 */
	public List<JKtcsk> findAllJKtcskList(JKtcskPK key) throws IllegalArgumentException;

	/**
	 * 指定された教員IDかつ以降の年度を含む、職員特別控除リストを年度の降順で取得します。
	 *
	 * @param useKyosyFlg 教員ID使用フラグ
	 * @param nendo 年度
	 * @param key 職員特別控除データの主キー
	 * @return 職員特別控除データリスト
	 */
	public List<JKtcsk> findAllJKtcskListByTeksttdyOver(
			boolean useKyosyFlg, Date nendo, JKtcskPK key)
			throws IllegalArgumentException;

	/**
	 * 主キーを条件に職員特別控除リストデータを取得します。
	 *
	 * @param key JKtcskPK
	 * @param table String...
	 * @return 主キーを条件に職員特別控除データ
	 */
	public JKtcsk findUniqueJKtcskByPrimaryKey(JKtcskPK key,
			String... table) throws IllegalArgumentException;

	/**
	 * 職員特別控除を更新します。
	 *
	 * @param jktcsk 職員特別控除
	 */
	public void updateJKtcsk(JKtcsk jktcsk) throws IllegalArgumentException;

	/**
	 * 職員特別控除を登録します。
	 *
	 * @param jktcsk 職員特別控除
	 */
	public void createJKtcsk(JKtcsk jktcsk) throws IllegalArgumentException;

	/**
	 * 職員特別控除を削除します。
	 *
	 * @param jktcsk 職員特別控除
	 */
	public void deleteJKtcsk(JKtcsk jktcsk) throws IllegalArgumentException;
}
