/*
 * Declares the batch application service that is driven by GknoCyibExecuteRequest, and adds two
 * lookups: a response list selected from a CyoiktConRequest, and one Date derived from a
 * GknoCyibCysykiRequest. GknoCyibExecuteRequest has a response list field and a Date field of
 * matching types, so it can hold both results.
 */
package com.belnonex.campus.system.gakno.gkno.cyib.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.gakno.common.bean.CyoiktConRequest;
import com.belnonex.campus.system.gakno.gkno.cyib.bean.GknoCyibCysykiRequest;
import com.belnonex.campus.system.gakno.gkno.cyib.bean.GknoCyibExecuteRequest;
import com.belnonex.campus.system.gakno.gkno.cyib.bean.GknoCyibResponse;

import java.util.Date;
import java.util.List;

/**
 * Both methods declare IllegalArgumentException, which is unchecked, so callers are not forced to
 * catch it.
 */
public interface GknoCyibAppService extends GenericBatchApplicationService<GknoCyibExecuteRequest> {
	/**
	 * 徴収月度と振替月度から集計対象となる徴収期間を取得し、リストにして返す。
	 * 徴収期間のリストは、徴収年度・徴収期間コードでソートされており、戻り値がnullでもlengthが0でもないことが保証される。
	 *
	 * @param request
	 * @return
	 * @throws IllegalArgumentException
	 */
	List<GknoCyibResponse> findGknoCyibResponseList(CyoiktConRequest request)
			throws IllegalArgumentException;

	/**
	 * 定期課金、一時課金振替の徴収期を元に「協定日」を求める
	 *
	 * そのコンテキストの「徴収年度」「徴収期」が
	 * いつなのか仕訳に書き出す際に利用する。
	 *
	 * 協定日は、徴収期の最終日
	 *
	 * @param request
	 * @return
	 * @throws IllegalArgumentException
	 */
	Date findSyukgndy(GknoCyibCysykiRequest request) throws IllegalArgumentException;
}
