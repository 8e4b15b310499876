package com.belnonex.campus.system.gakse.gkse.sdkp.dao;

import com.belnonex.campus.system.gakse.gkse.sdkp.bean.GkseSdkpPrintRequest;
import com.belnonex.campus.system.gakse.gkse.sdkp.bean.GkseSdkpPrintResponse;

import java.util.List;

/**
 * <p>[処理名]在籍学生証発行 DAOインターフェース</p>
 * <p>[クラス名] GkseSdkpDAO</p>
 * <p>[機能概要]<br></p>
 */
public interface GkseSdkpDAO {

	/**
	 * <p>[メソッド概要]教証件数取得処理</p>
	 * <p>[ 備 考].</p>
	 * @param param パラメーター
	 * @return 教証件数
	 * @throws IllegalArgumentException 不正な引数が検出された場合に発生する例外
	 */
	Integer countKyosyList(GkseSdkpPrintRequest param)
			throws IllegalArgumentException;

	/**
	 * <p>[メソッド概要]在籍学生証発行件数取得処理</p>
	 * <p>[ 備 考].</p>
	 * @param param パラメーター
	 * @return 在籍学生証発行件数
	 * @throws IllegalArgumentException 不正な引数が検出された場合に発生する例外
	 */
	Integer countGkseSdkpList(GkseSdkpPrintRequest param)
			throws IllegalArgumentException;

	/**
	 * <p>[メソッド概要]在籍学生証発行件リスト取得処理</p>
	 * <p>[ 備 考].</p>
	 * @param param パラメーター
	 * @return 在籍学生証発行件リスト
	 * @throws IllegalArgumentException 不正な引数が検出された場合に発生する例外
	 */
	List<GkseSdkpPrintResponse> findGkseSdkpList(GkseSdkpPrintRequest param)
			throws IllegalArgumentException;

}
