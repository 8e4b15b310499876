package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.JKnbtPK;

import java.util.Date;
import java.util.List;

/**
 * 年別構成マスタデータアプリケーションサービス。
 *
 */
public interface JKnbtAppService {

	/**
	 * 主キーを条件に年別構成マスタデータを取得します。
	 *
	 * @param kaisinNendo 開始年度
	 * @param key 主キー
	 * @return 年別構成マスタデータ
	 * @throws IllegalArgumentException
	 */
	public JKnbt findUniqueJKnbtByPrimaryKey(Date kaisinNendo, JKnbtPK key) throws IllegalArgumentException;

	/**
	 * 主キーを条件に年別構成マスタデータリストを取得します。
	 *
	 * @param key 主キー
	 * @return 年別構成マスタデータリスト
	 * @throws IllegalArgumentException
	 */
	public List<JKnbt> findAllJKnbtList(JKnbtPK key) throws IllegalArgumentException;

	/**
	 * 教員ＩＤを条件に年別構成マスタデータリストを取得します。
	 *
	 * @param kyosyId 教員ＩＤ
	 * @return 年別構成マスタデータのリスト
	 */
	public List<JKnbt> findJKnbtListByKyosyId(Integer kyosyId);
}
