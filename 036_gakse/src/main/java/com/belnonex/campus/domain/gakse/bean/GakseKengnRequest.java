package com.belnonex.campus.domain.gakse.bean;

import java.util.List;

/**
 * 学生情報の権限による絞り込み条件を持つリクエストのインターフェースです。
 */
public interface GakseKengnRequest {

	/**
	 * グループコードリストを取得します。
	 * 
	 * @return グループコードリスト
	 */
	List<String> getGroupCdList();

	/**
	 * グループコードリストを設定します。
	 * 
	 * @param groupCdList グループコードリスト
	 */
	void setGroupCdList(List<String> groupCdList);

	/**
	 * 役割コードリストを取得します。
	 * 
	 * @return 役割コードリスト
	 */
	List<String> getYakuwacdList();

	/**
	 * 役割コードリストを設定します。
	 * 
	 * @param yakuwacdList 役割コードリスト
	 */
	void setYakuwacdList(List<String> yakuwacdList);

	/**
	 * 役割スコープフラグを取得します。
	 * 
	 * @return 役割スコープフラグ
	 */
	boolean isYwszkSearchFlg();

	/**
	 * 役割スコープフラグを設定します。
	 * 
	 * @param ywszkSearchFlg 役割スコープフラグ
	 */
	void setYwszkSearchFlg(boolean ywszkSearchFlg);
}
