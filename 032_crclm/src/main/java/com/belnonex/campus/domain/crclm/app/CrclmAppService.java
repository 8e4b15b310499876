package com.belnonex.campus.domain.crclm.app;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;

import java.util.List;

/**
 * カリキュラムを取得するサービス
 */
public interface CrclmAppService {

	/**
	 * 主キーより ユニークカリキュラムデータ検索
	 *
	 * @param crclmCd 主キー カリキュラムコード
	 * @return Crclm エンティティ1件
	 */
	Crclm findUniqueCrclmByPrimaryKey(String crclmCd)
			throws IllegalArgumentException;

	/**
	 * リクエストよりカリキュラムリスト抽出
	 *
	 * @param request 検索リクエスト
	 * @return Crclm エンティティリスト
	 */
	List<Crclm> findCrclmList(FindCrclmListRequest request)
			throws IllegalArgumentException;

	/**
	 * カリキュラム全件リスト抽出
     *
	 * @return Crclm エンティティリスト
	 */
    List<Crclm> findAllList() throws IllegalArgumentException;
}
