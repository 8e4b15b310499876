/*
 * Declares the service contract for this screen: one call writes a batch of JKyuki row changes
 * carried in a KkhnKkhuUpdateRequest, and one call looks up definition rows for a
 * KkhnKkhuJKsptnRequest and returns them as KkhnKkhuJKsptnResponse objects.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kkhu.app;

import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuJKsptnRequest;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuJKsptnResponse;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuUpdateRequest;

import java.util.List;

public interface KkhnKkhuAppService {


	/**
	 * 年末調整ー給与基礎入力JKYUKIテーブル更新
	 * @param req
	 */
	public void updateKkhnKkhuTables(KkhnKkhuUpdateRequest req)throws IllegalArgumentException;


	/**
	 * 明細定義マスタ検索
	 * @param req
	 * @return List<KkhnKkhuJKsptnResponse>
	 */
	public List<KkhnKkhuJKsptnResponse> findKkhnKkhuJKsptnList(KkhnKkhuJKsptnRequest req)
				  throws IllegalArgumentException;

}
