/*
 * Declares the search side of the 取戻 flow: two lookups that each take a SharJtmbRequest and return
 * SharJtmbResponse rows. The batch side comes from GenericBatchApplicationService, typed to
 * SharJtmbUpdateRequest, which can carry selected SharJtmbResponse rows back in its responses
 * list.
 */
package com.belnonex.campus.system.kaike.shar.jtmb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kaike.shar.jtmb.bean.SharJtmbRequest;
import com.belnonex.campus.system.kaike.shar.jtmb.bean.SharJtmbResponse;
import com.belnonex.campus.system.kaike.shar.jtmb.bean.SharJtmbUpdateRequest;

import java.util.List;

public interface SharJtmbAppService extends GenericBatchApplicationService<SharJtmbUpdateRequest> {
	/**
	 * 取戻対象一覧を検索
	 *
	 * @return SharJtmbResponse
	 *         0.知名コード、1.登録日、2.処理日、3.メモ、4.処理件数、5.処理合計金額
	 */
	public List<SharJtmbResponse> findSharJtmbList(SharJtmbRequest request) throws IllegalArgumentException;

	/**
	 * 選択明細の取戻対象一覧を検索
	 *
	 * @return SharJtmbResponse
	 *         0.知名コード、1.登録日、2.処理日、3.メモ、4.処理件数、5.処理合計金額
	 */
	public List<SharJtmbResponse> findSharJtmbForSentakuMesaiList(SharJtmbRequest request)
			throws IllegalArgumentException;
}
