package com.belnonex.campus.domain.sinro.app;

import com.belnonex.campus.domain.SSaiyo;
import com.belnonex.campus.domain.sinro.bean.FindSaiyoViewRequest;

import java.util.List;

/**
 * 学生情報のビジネスロジックインターフェース定義クラスです。
 *
 */
public interface SaiyoAppService {


	/**
	 * 学生採用検索
	 * 
	 * @param param
	 *            FindSaiyoViewRequest
	 * @return 学生採用データリスト
	 */
	List<SSaiyo> findSaiyoList(FindSaiyoViewRequest param);
	

	/**
	 * 件数取得
	 * （取得した分を件数として返す）
	 * 
	 * @param param
	 * @return 件数
	 */
	Integer countSaiyoList(FindSaiyoViewRequest param);
}
