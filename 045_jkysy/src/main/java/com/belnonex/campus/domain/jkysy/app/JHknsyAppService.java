package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JHknsy;
import com.belnonex.campus.domain.JHknsyPK;

import java.util.List;

/**
 * 御家庭の保護者等及び緊急連絡情報データアプリケーションサービス。
 *
 */
public interface JHknsyAppService {

	/**
	 * 主キーを条件に御家庭の保護者等及び緊急連絡情報データを取得します。
	 *
	 * @param key 御家庭の保護者等及び緊急連絡情報の主キー
	 * @return 御家庭の保護者等及び緊急連絡情報データ
	 */
	public JHknsy findUniqueJHknsyByPrimaryKey(JHknsyPK key) throws IllegalArgumentException;

	/**
	 * 御家庭の保護者等及び緊急連絡情報リストを取得します。
	 *
	 * @param kbnLst 管理コードリスト
	 * @param kojinId 個人ID
	 * @param kojinNo 個人No
	 * @return 御家庭の保護者等及び緊急連絡情報のリスト
	 */
	public List<JHknsy> findJHknsyList(List<String> kbnLst, Integer kojinId, String kojinNo) throws IllegalArgumentException;

	/**
	 * 御家庭の保護者等及び緊急連絡情報を更新します。
	 *
	 * @param hknsy 御家庭の保護者等及び緊急連絡情報データ
	 */
	public void updateJHknsy(JHknsy hknsy) throws IllegalArgumentException;

	/**
	 * 御家庭の保護者等及び緊急連絡情報を登録します。
	 *
	 * @param hknsy 御家庭の保護者等及び緊急連絡情報データ
	 */
	public void createJHknsy(JHknsy hknsy) throws IllegalArgumentException;

	/**
	 * 御家庭の保護者等及び緊急連絡情報を削除します。
	 *
	 * @param hknsy 御家庭の保護者等及び緊急連絡情報データ
	 */
	public void deleteJHknsy(JHknsy hknsy) throws IllegalArgumentException;

	/**
	 * 御家庭の保護者等及び緊急連絡情報に設定されている保護者番号の最大値を取得します。
	 *
	 * @param key 御家庭の保護者等及び緊急連絡情報の主キー
	 * @return 保護者番号の最大値
	 */
	public Integer findJHknsyMaxHokenNo(JHknsyPK key) throws IllegalArgumentException;
}
