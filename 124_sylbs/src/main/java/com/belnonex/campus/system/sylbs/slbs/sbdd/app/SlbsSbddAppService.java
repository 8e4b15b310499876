package com.belnonex.campus.system.sylbs.slbs.sbdd.app;

import com.belnonex.campus.domain.syllabus.bean.CrclmKougiRequest;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiResponse;
import com.belnonex.campus.system.sylbs.slbs.sbdd.bean.SlbsSbddRequest;

import java.util.List;

/**
 * AP実行サービス：シラバス閲覧・ダウンロード系
 *
 */
public interface SlbsSbddAppService {

	/**
	 * 開講対象検索処理
	 *
	 * @param request リクエスト情報
	 * @return 開講対象リスト
	 */
	List<CrclmKougiResponse> findCrclmKougiList(CrclmKougiRequest request);

	/**
	 * シラバスダウンロード
	 *
	 * @param bean HTMLダウンロード画面用条件
	 * @return ジョブID
	 */
	long downloadSyllabus(SlbsSbddRequest bean);

}
