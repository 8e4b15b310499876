/*
 * Declares the service the panel calls to get counts per gakskkcd code before the batch runs;
 * executeBatch, which starts the run, comes from GenericBatchApplicationService typed to
 * SiskSyukeiRequest.
 */
package com.belnonex.campus.system.kyomu.sikk.sskb.app;

import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.sikk.sskb.bean.SikkSskbGakseCountResponse;

import java.util.List;

public interface SikkSskbAppService extends
		GenericBatchApplicationService<SiskSyukeiRequest> {
	/**
	 * <pre>
	 * 教員免許状単位修得件数情報を取得します。
	 * </pre>
	 * 
	 * @param request
	 * @return 教員免許状単位修得件数情報一覧
	 * @throws IllegalArgumentException
	 */
	List<SikkSskbGakseCountResponse> findGakseCount(SiskSyukeiRequest request)
			throws IllegalArgumentException;
}
