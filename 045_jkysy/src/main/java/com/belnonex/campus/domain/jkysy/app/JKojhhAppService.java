package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKojhh;
import com.belnonex.campus.domain.JKojhhPK;

import java.util.List;

/**
 * 常勤職員個人返済計画表DB更新データアプリケーションサービス。
 *
 */
public interface JKojhhAppService {

	/**
	 * 個人返済履歴情報を取得します。
	 *
	 * @param pk 常勤職員個人返済計画表DBの主キー
	 * @return 常勤職員個人返済計画表
	 * @throws IllegalArgumentException
	 */
	public JKojhh findUniqueJKojhhByPrimaryKey(JKojhhPK pk) throws IllegalArgumentException;

	/**
	 * 個人返済履歴の情報を取得します。
	 *
	 * @param pk
	 * @return 常勤職員個人返済計画表リスト
	 * @throws IllegalArgumentException
	 */
	public List<JKojhh> findJKojhhListBySyorinenAndNesesikn(JKojhhPK pk) throws IllegalArgumentException;

	/**
	 * 個人返済履歴テーブルを更新します。
	 *
	 * @param lstDelete 削除リスト
	 * @param lstInsert 登録リスト
	 * @param lstUpdate 更新リスト
	 */
	public void updateJKojhhTables(List<JKojhh> lstInsert, List<JKojhh> lstUpdate, List<JKojhh> lstDelete) throws IllegalArgumentException;
}
