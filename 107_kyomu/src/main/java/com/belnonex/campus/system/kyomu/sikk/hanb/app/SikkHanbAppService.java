package com.belnonex.campus.system.kyomu.sikk.hanb.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.sikk.hanb.bean.SikkHanbGakseCountResponse;

import java.util.List;

/**
 * 資格判定（バッチ）のアプリケーションサービス
 *
 *
 */
public interface SikkHanbAppService
extends GenericBatchApplicationService<SiskSyukeiRequest> {

	/**
	 * 対象者を取得する
	 * @param siskSyukeiReq
	 * @return List<SikkHanbGakseCountResponse> 対象者リスト
	 * @throws IllegalArgumentException
	 */
	public List<SikkHanbGakseCountResponse> findGakseCount(SiskSyukeiRequest siskSyukeiReq)
			throws IllegalArgumentException;

	/**
	 * 資格コードを取得する。
	 * @param crclumcd カリキュラムコード
	 * @return 資格コード
	 * @throws IllegalArgumentException
	 */
	public List<Code> findShikakcdByCrclumcd(String crclumcd)
			throws IllegalArgumentException;

}
