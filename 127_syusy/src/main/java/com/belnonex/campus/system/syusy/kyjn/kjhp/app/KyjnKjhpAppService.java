/*
 * Declares the application service for the job-list print batch. It takes the generic batch print
 * contract for PrintKyjnKjhpRequest and adds a count of the job rows that a request selects.
 */
package com.belnonex.campus.system.syusy.kyjn.kjhp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.kyjn.kjhp.bean.PrintKyjnKjhpRequest;

public interface KyjnKjhpAppService extends
		GenericPrintBatchApplicationService<PrintKyjnKjhpRequest> {
	/**
	 * @category 求人一覧印刷 バッチ処理の件数取得
	 */
	Long getKyujinListCount(PrintKyjnKjhpRequest request)
			throws IllegalArgumentException;
}
