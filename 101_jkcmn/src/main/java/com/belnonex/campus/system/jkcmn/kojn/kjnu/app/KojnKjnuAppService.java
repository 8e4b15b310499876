package com.belnonex.campus.system.jkcmn.kojn.kjnu.app;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KojnKjnuRequest;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.util.List;

/**
 * 人給個人情報登録アプリケーションサービス
 */
public interface KojnKjnuAppService {

	/**
	 * 教職員情報を取得する。
	 * @param jkysykPK 教職員主キー
	 * @return 教職員情報
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	KyosyResponse findJKysyk(JKysykPK jkysykPK) throws IllegalArgumentException;

	/**
	 * 教職員IDの最新の教職員を取得する。
	 * @param kyosyoid 教職員ID
	 * @return 最新の教職員
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	JKysyk findLastJKysyk(Integer kyosyoid) throws IllegalArgumentException;

	/**
	 * 教職員情報を登録する。
	 * @param kyosyResponse 教職員情報
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	void createJKysyk(KyosyResponse kyosyResponse) throws IllegalArgumentException;

	/**
	 * 教職員情報を更新する。
	 * @param kyosyResponse 教職員情報
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	void updateJKysyk(KyosyResponse kyosyResponse) throws IllegalArgumentException;

	/**
	 * 教職員情報を削除する。
	 * @param kyosyResponse 教職員情報
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	void deleteJKysyk(KyosyResponse kyosyResponse) throws IllegalArgumentException;

	/**
	 * 個人ID・教職員IDのパスワード情報を取得する。
	 * @param kojinId 個人ID
	 * @param kyosyoid 教職員ID
	 * @return パスワード情報リスト
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	List<Paswd> findPaswdList(Integer kojinId, Integer kyosyoid) throws IllegalArgumentException;

	/**
	 * 名寄せ選択リストを返す。
	 * @param kojnKjnuRequest KojnKjnuRequest
	 * @return 名寄せ選択リスト
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	List<JAgmtr> findNayoseList(KojnKjnuRequest kojnKjnuRequest) throws IllegalArgumentException;

	/**
	 * 類似者リストを返す。
	 * @param kojnKjnuRequest KojnKjnuRequest
	 * @return 類似者リスト
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	List<JAgmtr> findRuijisyaList(KojnKjnuRequest kojnKjnuRequest) throws IllegalArgumentException;
}
