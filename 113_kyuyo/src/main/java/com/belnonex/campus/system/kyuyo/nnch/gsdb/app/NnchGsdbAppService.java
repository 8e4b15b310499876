package com.belnonex.campus.system.kyuyo.nnch.gsdb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.gsdb.bean.NnchGsdbRequest;
import com.belnonex.campus.system.kyuyo.nnch.gsdb.bean.NnchGsdbResponse;

import java.util.List;

/**
 * 人数調べ情報画面
 *
 * 給与基礎データバッチAppService
 *
 */
public interface NnchGsdbAppService extends GenericBatchApplicationService<NnchGsdbRequest> {

	/**
	 * 給与基礎データバッチ
	 *
	 * @param request 人数調べ情報依頼情報
	 * @return List<NnchGsdbResponse> 人数調べ情報依頼表レスポンス
	 * @throws IllegalArgumentException
	 */
	List<NnchGsdbResponse> findNnchGsdbList(NnchGsdbRequest request) throws IllegalArgumentException;

}
