package com.belnonex.campus.system.syusy.sinr.iktb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbGakseCountResponse;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbRequest;

import java.util.List;

/**
 * <Pre>
 * 新入生履歴書自動作成のアプリケーションサービスのInterface
 * </Pre>
 */
public interface SinrIktbAppService extends GenericBatchApplicationService<SinrIktbRequest> {

	/**
	 * 在籍(学生)集計情報リストを取得します。
	 *
	 * @param request 検索条件
	 * @return 集計したリスト
	 * @throws IllegalArgumentException 引数が不正である場合
	 */
	List<SinrIktbGakseCountResponse> findGakseCountList(SinrIktbRequest request) throws IllegalArgumentException;
}
