package com.belnonex.campus.domain.crclm.app;

import com.belnonex.campus.domain.Crkam;

import java.util.List;

/**
 * 科目を取得するサービス
 *
 *
 */
public interface CrkamAppService {

	/**
	 * カリキュラムコードより科目データリスト検索
	 *
	 * @param crclumcd カリキュラムコード
	 * @return Crkam エンティティリスト
	 */
	List<Crkam> findCrkamListByCrclumcd(String crclumcd)
			throws IllegalArgumentException;
}
