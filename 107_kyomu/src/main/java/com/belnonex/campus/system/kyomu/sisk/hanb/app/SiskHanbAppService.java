package com.belnonex.campus.system.kyomu.sisk.hanb.app;

import com.belnonex.campus.domain.hante.bean.SiskHanbGakseCountResponse;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;

import java.util.List;

/**
 * 判定（バッチ型）・App層の定義クラスです。
 *
 *
 */
public interface SiskHanbAppService extends GenericBatchApplicationService<SiskSyukeiRequest>{

	/**
	 * 学生件数リスト取得
	 *
	 * リクエスト情報から学生件数リストを取得します。
	 *
	 * @param request SiskSyukeiRequest リクエスト情報
	 * @return List 学生件数リスト
	 * @throws IllegalArgumentException リクエスト型が違う場合に発生。
	 */
	List<SiskHanbGakseCountResponse> findGakseCount(SiskSyukeiRequest request) throws IllegalArgumentException;

}
