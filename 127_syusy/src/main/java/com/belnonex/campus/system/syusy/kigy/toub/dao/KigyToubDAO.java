package com.belnonex.campus.system.syusy.kigy.toub.dao;

import com.belnonex.campus.system.syusy.kigy.toub.bean.KigyToubSinroResponse;

import java.util.List;

/**
 * KigyToubDAO
 *
 */
public interface KigyToubDAO {
	/**
	 * 進路リストを検索する。
	 * @param param パラメータ。
	 * @return 検索結果リスト。
	 * @throws IllegalArgumentException パラメータ例外。
	 */
	public List<KigyToubSinroResponse> findSinroList(String... param) throws IllegalArgumentException;

	/**
	 * 事業番号リストを検索する。
	 * @param param1 パラメータ1。
	 * @param param2 パラメータ2。
	 * @return 文字列リスト。
	 * @throws IllegalArgumentException パラメータ例外。
	 */
	public List<String> findKMJigyonumList(String param1, String param2) throws IllegalArgumentException ;
}
