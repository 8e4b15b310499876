package com.belnonex.campus.domain.crclm.app;

import com.belnonex.campus.domain.Gpake;

import java.util.List;

/**
 * カリキュラムのグループを取得するサービス
 *
 *
 */
public interface GpakeAppService {

	/**
	 * カリキュラムコードよりカリキュラムグループデータリスト検索
	 *
	 * @param crclumcd カリキュラムコード
	 * @return Gpake エンティティリスト
	 */
	List<Gpake> findGpakeListByCrclmcd(String crclumcd);

	/**
	 * カリキュラムコードより Gpakeデータ 削除 & 作成
	 *
	 * @param crclumcd カリキュラムコード
	 * @param gpakeList 登録したいGpakeエンティティリスト
	 */
	void deleteAndCreateGpake(String crclumcd, List<Gpake> gpakeList);
}
