package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JFrgpt;
import com.belnonex.campus.domain.JFrgptPK;

import java.io.Serializable;
import java.util.List;

/**
 * 返済予定表定義ＴＢＬ追記データアプリケーションサービス。
 *
 */
public interface JFrgptAppService extends Serializable {

	/**
	 * 返済予定表定義ＴＢＬリストを取得します。
	 *
	 * @param tyohyoid 帳表ID
	 * @return 返済予定表定義ＴＢＬリスト
	 * @throws IllegalArgumentException
	 */
	public List<JFrgpt> findJFrgptList(String tyohyoid) throws IllegalArgumentException;

	/**
	 * 主キーを条件に返済予定表定義ＴＢＬリストを取得します。
	 *
	 * @param key 返済予定表定義ＴＢＬリストの主キー
	 * @return 返済予定表定義ＴＢＬ
	 */
	public JFrgpt findUniqueJFrgptByPrimaryKey(JFrgptPK key) throws IllegalArgumentException;
}
