package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.domain.JHndkjPK;

import java.util.List;

/**
 * 補助担当教師データアプリケーションサービス。
 *
 */
public interface JHndkjAppService {

	/**
	 * 主キーを条件に補助担当教師データを取得します。
	 *
	 * @param hndkjPk 補助担当教師情報の主キー
	 * @return 補助担当教師データ
	 *
	 */
	public JHndkj findUniqueJHndkjByPrimaryKey(JHndkjPK hndkjPk) throws IllegalArgumentException;

	/**
	 * 補助担当教師データリストを取得します。
	 *
	 * @param hndkjPk 補助担当教師情報の主キー
	 * @return 補助担当教師データのリスト
	 *
	 */
	public List<JHndkj> findJHndkjList(JHndkjPK hndkjPk) throws IllegalArgumentException;

	/**
	 * 補助担当教師情報を更新します。
	 *
	 * @param jHndkj 補助担当教師情報
	 */
	public void updateJHndkj(JHndkj jHndkj) throws IllegalArgumentException;

	/**
	 * 補助担当教師情報を登録します。
	 *
	 * @param jHndkj 補助担当教師情報
	 */
	public void createJHndkj(JHndkj jHndkj) throws IllegalArgumentException;

	/**
	 * 補助担当教師情報を削除します。
	 *
	 * @param jHndkj 補助担当教師情報
	 */
	public void deleteJHndkj(JHndkj jHndkj) throws IllegalArgumentException;
}
