package com.belnonex.campus.system.hojin.hojn.kunu.dao;

import com.belnonex.campus.domain.entity.HKaiun;
import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.domain.entity.HYosan;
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


	/**
	 * 新しい予算回の予算を前の予算回の予算から登録する。
	 * @param hyosan 会社コード・年度・新しい予算回
	 * @throws IllegalArgumentException 引数のエラーの場合
	 */
	void insertHYosan(HYosan hyosan) throws IllegalArgumentException;

	/**
	 * 会計運用を行IDと更新番号で更新する（画面は更新時にキーを送らない）。
	 * @param hkaiun 会計運用
	 * @return 更新件数
	 * @throws IllegalArgumentException 引数のエラーの場合
	 */
	int updateHKaiun(HKaiun hkaiun) throws IllegalArgumentException;

	/**
	 * 予算回を行IDと更新番号で更新する。
	 * @param hmkkun 予算回
	 * @return 更新件数
	 * @throws IllegalArgumentException 引数のエラーの場合
	 */
	int updateHMkkun(HMkkun hmkkun) throws IllegalArgumentException;

	/**
	 * 予算回を行IDと更新番号で削除する。
	 * @param hmkkun 予算回
	 * @return 削除件数
	 * @throws IllegalArgumentException 引数のエラーの場合
	 */
	int deleteHMkkun(HMkkun hmkkun) throws IllegalArgumentException;

}
