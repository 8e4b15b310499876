package com.belnonex.campus.system.kyomu.risy.common.app;

import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnMergeResponse;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;

import java.util.List;

/**
 * WRIS007Sl／WRIS009Sl 履修抽選サービス定義<br>
 *
 */
public interface RisyTyusnAppService {

	/**
	 * 履修抽選講義一覧取得<br>
	 * @param request 履修抽選リクエスト<br>
	 * @return 講義レスポンス(履修抽選)リスト<br>
	 * @throws IllegalArgumentException
	 */
	public List<RisyTyusnMergeResponse> findTyusnKougiList(RisyTyusnRequest request)
			throws IllegalArgumentException;
}
