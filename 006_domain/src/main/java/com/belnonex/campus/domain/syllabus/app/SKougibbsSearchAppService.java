package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKougibb;
import com.belnonex.campus.domain.syllabus.bean.FindSKougibbsSearchRequest;

import java.util.List;

/**
 * 講義検索APIAPIを利用する
 */
public interface SKougibbsSearchAppService {

	/**
	 *
	 * @param findSKougibbsSearchRequest 講義研検索リクエスト
	 * @return ソートしたKougiリスト
	 */
	public List<SKougibb> findSKougibbsList(FindSKougibbsSearchRequest findSKougibbsSearchRequest);

	/**
	 *
	 * @param findSKougibbsSearchRequest 講義研検索リクエスト
	 * @return 講義掲示板データ件数
	 */
	public int countSKougibbsList(FindSKougibbsSearchRequest findSKougibbsSearchRequest);

}
