package com.belnonex.campus.system.syusy.common.dao;

import com.belnonex.campus.domain.Gpasy;
import com.belnonex.campus.system.syusy.common.bean.FindRisyuHyokaResponse;
import com.belnonex.campus.system.syusy.common.bean.FindSaisinGpasyRequest;

import java.util.List;

/***
 * 教務情報DAO。
 * 
 */
public interface KyomuInfoDAO {

	/**
	 * 検索条件と一致するリスト取得。<br>
	 * 
	 * @param gakse 学生情報
	 * @return リスト取得結果のエンティティクラスのリスト
	 * @throws IllegalArgumentException 引数エラーの場合
	 */
	public List<FindRisyuHyokaResponse> findRisyuHyokaListByGakse(
			Integer gakse) throws IllegalArgumentException;
	
	/***
	 * GPASYテーブル取得。
	 * @param request 最新のGPA取得条件
	 * @return 最新のGPAの取得結果
	 * @throws IllegalArgumentException 引数エラー
	 */
	public Gpasy findSaisinGpasy(FindSaisinGpasyRequest request) throws IllegalArgumentException;
}
