package com.belnonex.campus.system.hojin.hojn.kunu.app;

import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindHKaiunListResponse;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindHKaiunResponse;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuUpdateRequest;

import java.util.List;

/**
 * 事業報告書ログインAppService。
 * 
 * <p>
 */
public interface HojnKunuAppService {

	/**
	 * 会費一覧検索
	 * @param hojnKunuFindListRequest 検索情報
	 * @return 検索結果一覧
	 * @throws IllegalArgumentException 引数のエラーの場合
	 */
	List<HojnKunuFindHKaiunListResponse> findHkaiunList(HojnKunuFindRequest hojnKunuFindListRequest)
										 throws IllegalArgumentException;
	
	/**
	 * 会費検索
	 * @param kaikenen　団体会費年　NotNull
	 * @param kaisyocd　認識庁コード　NotNull
	 * @return 検索結果一覧
	 * @throws IllegalArgumentException 引数のエラーの場合
	 */
	HojnKunuFindHKaiunResponse findHkaiun(Integer kaikenen, String kaisyocd)
							   throws IllegalArgumentException;
	
	/**
	 * 既存の会費一覧データ検索を行う。
	 * <p>
	 * @param kaikenen 団体会費年
	 * @param kaisyocd 認識庁コード
	 * @return 団体会費エンティティ
	 * @throws IllegalArgumentException 引数のエラーの場合
	 */
	HojnKunuFindHKaiunResponse findExistHkaiun(Integer kaikenen, String kaisyocd)
							   throws IllegalArgumentException;
	
	/**
	 * 既存データの更新
	 * @param hojnKunuUpdateRequest 新規登録情報
	 * @return 登録処理の成功可否
	 * @throws IllegalArgumentException 引数のエラーの場合
	 */
	boolean update(HojnKunuUpdateRequest hojnKunuUpdateRequest)
			throws IllegalArgumentException;
	
}
