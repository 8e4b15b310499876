/*
 * Declares the application service for this print batch; it inherits the generic print batch
 * operations typed to SyoySkupRequest and adds a count of the records to process.
 */
package com.belnonex.campus.system.kyuyo.syoy.skup.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.syoy.skup.bean.SyoySkupRequest;

public interface SyoySkupAppService extends GenericPrintBatchApplicationService<SyoySkupRequest> {

	/**
	 * 処理対象一覧のレコード数の取得
	 *
	 * @param request リクエストBean
	 * @return レコード数
	 * @throws IllegalArgumentException
	 */
	Integer countSyoySkupList(SyoySkupRequest request) throws IllegalArgumentException;
}
