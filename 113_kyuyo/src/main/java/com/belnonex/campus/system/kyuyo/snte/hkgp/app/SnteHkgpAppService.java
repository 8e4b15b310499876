package com.belnonex.campus.system.kyuyo.snte.hkgp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.snte.hkgp.bean.SnteHkgpRequest;

/**
 * 新共連決定通知 Application Service
 */
public interface SnteHkgpAppService extends GenericPrintBatchApplicationService<SnteHkgpRequest> {

	/**
	 * 決定年度を取得します。
	 */
	public Integer getSyorinen();
}
