package com.belnonex.campus.system.kaike.kkmg.ukmp.dao;

import com.belnonex.campus.system.kaike.kkmg.ukmp.bean.KkmgUkmpRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmp.bean.KkmgUkmpResponse;

import java.util.List;

/**
 * 運用科目一覧表の検索データ抽出処理を定義するDAO。
 * 
 */
public interface KkmgUkmpDAO {

	/**
	 * 運用科目一覧表の出力対象件数を取得する。
	 * 
	 * @param request リクエスト情報
	 * @return 運用科目一覧表の出力対象件数
	 * @throws IllegalArgumentException 運用科目一覧表取得に失敗した場合
	 */
	Integer countKkmgUkmpList(KkmgUkmpRequest request)
			throws IllegalArgumentException;

	/**
	 * 運用科目一覧表の出力対象を検索する。
	 * 
	 * @param request リクエスト情報
	 * @return 運用科目一覧表の出力対象情報ﾘｽﾄ
	 * @throws IllegalArgumentException 運用科目一覧表取得に失敗した場合
	 */
	List<KkmgUkmpResponse> findKkmgUkmpList(KkmgUkmpRequest request)
			throws IllegalArgumentException;
}
