package com.belnonex.campus.system.hojin.hojn.kunu.dao;

import com.belnonex.campus.domain.hojin.bean.HojnHMoysnUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindHKaiunListResponse;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindHMkkunResponse;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindRequest;

import java.util.List;

/**
 * 券投DAO。
 */
public interface HojnKunuDAO {

	/**
	 * 法人一覧表を検索
	 * @param hojnKunuFindListRequest 検索情報
	 * @return 券投検索結果リスト
	 * @throws IllegalArgumentException 引数が異常な場合
	 */
	List<HojnKunuFindHKaiunListResponse> findHKaiunList(
			HojnKunuFindRequest hojnKunuFindListRequest) throws IllegalArgumentException;

	/**
	 * 口数一覧データ検索
	 * @param kaikenen　団体会費年　NotNull
	 * @param kaisyocd　認識庁コード　NotNull
	 * @return 検索結果一覧
	 * @throws IllegalArgumentException 引数のエラーの場合
	 */
	List<HojnKunuFindHMkkunResponse> findHMkkun(Integer kaikenen,
			String kaisyocd) throws IllegalArgumentException;

	/**
	 * 指導員あたり月別予算新規登録
	 * <p>
	 * @param hojnHMoysnUpdateRequest 指導員月別予算テーブルの登録/削除に利用するEntity
	 * @throws IllegalArgumentException 引数のエラーの場合
	 */
	void insertHMoysn(HojnHMoysnUpdateRequest hojnHMoysnUpdateRequest) throws IllegalArgumentException;


}
