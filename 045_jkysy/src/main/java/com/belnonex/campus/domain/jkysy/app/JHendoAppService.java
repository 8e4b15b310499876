package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;

import java.util.List;

/**
 * 勤務データアプリケーションサービス。
 *
 */
public interface JHendoAppService {
	/**
	 * 主キーを条件に、年度別所属テーブルデータを取得します。
	 *
	 * @param key 年度・契約No
	 * @return 年度別所属テーブルデータ
	 */
	public JHendo findUniqueJHendoByPrimaryKey(JHendoPK key) throws IllegalArgumentException;

	/**
	 * 年度・契約No順の年度別所属テーブルリストを取得します。
	 *
	 * @param key 年度・契約No
	 * @return 年度・契約No順の年度別所属テーブルのリスト
	 */
	public List<JHendo> findJHendoList(JHendoPK key) throws IllegalArgumentException;

	/**
	 * 項目指定で、年度・契約No順の年度別所属テーブルリストを取得する。
	 *
	 * @param key 年度・契約No
	 * @param fields 項目
	 * @return 年度・契約No順の年度別所属テーブルリスト
	 * @throws IllegalArgumentException
	 */
	public List<JHendo> findJHendoList(JHendoPK key, String[] fields) throws IllegalArgumentException;

	/**
	 * 閾値選択情報を更新します。
	 *
	 * @param jHendo 閾値選択情報
	 */
	public void updateJHendo(JHendo jHendo) throws IllegalArgumentException;

	/**
	 * 閾値選択情報を登録します。
	 *
	 * @param jHendo 閾値選択情報
	 */
	public void createJHendo(JHendo jHendo) throws IllegalArgumentException;

	/**
	 * 閾値選択情報を削除します。
	 *
	 * @param jHendo 閾値選択情報
	 */
	public void deleteJHendo(JHendo jHendo) throws IllegalArgumentException;
}
