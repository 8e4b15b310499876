package com.belnonex.campus.system.kyuyo.nnch.zebp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.zebp.bean.NnchZebpRequest;

/**
 * 年末調整前調整ZEBP帳票印刷
 *
 */
public interface NnchZebpAppService
		extends
		GenericPrintBatchApplicationService<NnchZebpRequest> {
	/**
	 * 年末調整前調整ZEBP件数.
	 * 
	 * @param req
	 * @return
	 * @throws IllegalArgumentException
	 */
	Integer countNnchZebpList(NnchZebpRequest req)
			throws IllegalArgumentException;
}
