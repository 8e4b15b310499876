package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JHbnrk;
import com.belnonex.campus.domain.JHbnrkPK;

import java.util.List;

/**
 * 本人家族分離情報データアプリケーションサービス。
 *
 */
public interface JHbnrkAppService {

	/**
	 * 主キーを条件に本人家族分離情報を取得します。
	 *
	 * @param key 本人家族分離情報の主キー
	 * @return 本人家族分離情報データ本人家族分離情報
	 */
	public JHbnrk findUniqueJHbnrkByPrimaryKey(JHbnrkPK key) throws IllegalArgumentException;

	/**
	 * 本人家族分離情報リストを取得します。
	 *
	 * @param kojinId 個人ID
	 * @return 本人家族分離情報のリスト
	 */
	public List<JHbnrk> findJHbnrkList(Integer kojinId) throws IllegalArgumentException;

	/**
	 * 本人家族分離情報を更新します。
	 *
	 * @param hbnrk 本人家族分離情報
	 */
	public void updateJHbnrk(JHbnrk hbnrk) throws IllegalArgumentException;

	/**
	 * 本人家族分離情報を登録します。
	 *
	 * @param hbnrk 本人家族分離情報
	 */
	public void createJHbnrk(JHbnrk hbnrk) throws IllegalArgumentException;

	/**
	 * 本人家族分離情報を削除します。
	 *
	 * @param hbnrk 本人家族分離情報
	 */
	public void deleteJHbnrk(JHbnrk hbnrk) throws IllegalArgumentException;
}
