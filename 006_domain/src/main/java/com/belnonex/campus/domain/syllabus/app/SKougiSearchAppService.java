package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.bean.FindSKougiSearchRequest;

import java.util.List;

/**
 * 講義検索APIAPIを利用する
 */
public interface SKougiSearchAppService {

	/**
	 * 講義データ件数取得
	 *
	 * @param findSKougiSearchRequest 講義研検索リクエスト
	 * @return 講義データ件数
	 */
	public int countSKougiList(FindSKougiSearchRequest findSKougiSearchRequest);

	/**
	 * 講義データソート
	 *
	 * @param findSKougiSearchRequest 講義研検索リクエスト
	 * @return ソートしたKougiリスト
	 */
	public List<SKougi> findSKougiList(FindSKougiSearchRequest findSKougiSearchRequest);

}
