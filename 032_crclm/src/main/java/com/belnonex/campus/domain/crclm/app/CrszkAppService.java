package com.belnonex.campus.domain.crclm.app;

import com.belnonex.campus.domain.Crszk;
import com.belnonex.campus.domain.CrszkPK;

import java.util.List;

/**
 * カリキュラム_職種の対応を取得するサービス
 */
public interface CrszkAppService {

	/**
	 * 主キーより ユニークカリキュラムと職種の対応データ検索
	 *
	 * @param crszkPK 主キー
	 * @return Crszk エンティティ1件
	 */
	Crszk findUniqueCrszkByPrimaryKey(CrszkPK crszkPK)
			throws IllegalArgumentException;

	/**
	 * カリキュラムと職種の対応全件リスト抽出
	 *
	 * @return Crszk エンティティリスト
	 */
	List<Crszk> findAllCrszkList() throws IllegalArgumentException;
}
