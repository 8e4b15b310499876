package com.belnonex.campus.domain.crclm.app;

import com.belnonex.campus.domain.Bunya;

import java.util.List;

/**
 * 分野を取得するサービス
 *
 *
 */
public interface BunyaAppService {

	/**
	 * カリキュラムコードより分野データリスト検索
	 *
	 * @param crclumcd カリキュラムコード
	 * @return Bunya エンティティリスト
	 */
	List<Bunya> findBunyaListByCrclumcd(String crclumcd)
			throws IllegalArgumentException;

	/**
	 * カリキュラムコードと分野コードより分野データリスト検索
	 *
	 * @param crclumcd カリキュラムコード
	 * @param bunyacds 分野コード可変長配列
	 * @return Bunya エンティティリスト
	 */
	List<Bunya> findBunyaListByCrclumcdAndBunyacds(String crclumcd,
			String... bunyacds)
			throws IllegalArgumentException;
}
