package com.belnonex.campus.domain.crclm.app;

import com.belnonex.campus.domain.Crgpa;

import java.util.List;

/**
 * カリキュラムのグループを取得するサービス
 *
 *
 */
public interface CrgpaAppService {

	/**
	 * カリキュラムコードよりカリキュラムグループデータリスト検索
	 *
	 * @param crclumcd カリキュラムコード
	 * @return Crgpa エンティティリスト
	 */
	List<Crgpa> findCrgpaListByCrclumcd(String crclumcd)
			throws IllegalArgumentException;

	/**
	 * カリキュラムコードより紐づく受講対象のカリキュラムグループデータ 削除 & 作成
	 *
	 * @param crclumcd カリキュラムコード
	 * @param crgpaEntityList 登録したいCrgpaエンティティリスト
	 */
	void deleteAndCreateCrgpa(String crclumcd, List<Crgpa> crgpaEntityList);
}
