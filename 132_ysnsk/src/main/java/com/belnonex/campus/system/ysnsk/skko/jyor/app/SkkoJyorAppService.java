package com.belnonex.campus.system.ysnsk.skko.jyor.app;

import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorFindRequest;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorFindResponse;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorJyokyoResponse;

import java.util.List;

/**
 * 集計情報アプリケーションサービス.
 *
 */
public interface SkkoJyorAppService {

	/**
	 * 階層最上位での状況表示を取得します.
	 * @param request リクエストオブジェクト
	 * @return 集計情報
	 */
	List<SkkoJyorFindResponse> findMoktkList(SkkoJyorFindRequest request);

	/**
	 * 階層最下位での状況表示を取得します.
	 * @param request リクエストオブジェクト
	 * @return 集計情報
	 */
	List<SkkoJyorJyokyoResponse> findJyokyoList(SkkoJyorFindRequest request);

}
