/*
 * Declares the print-batch service for PrintSinrSjypRequest: it inherits the generic print-batch
 * contract and adds a query for the number of target records a request selects.
 */
package com.belnonex.campus.system.syusy.sinr.sjyp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.sinr.sjyp.bean.PrintSinrSjypRequest;

public interface SinrSjypAppService extends GenericPrintBatchApplicationService<PrintSinrSjypRequest> {
	
	/**
	 * 対象件数を取得します。
	 * @param request
	 * @return 件数
	 * @throws IllegalArgumentException
	 */
	public Long getCourseSituationListCount(PrintSinrSjypRequest request)
			throws IllegalArgumentException;

}
