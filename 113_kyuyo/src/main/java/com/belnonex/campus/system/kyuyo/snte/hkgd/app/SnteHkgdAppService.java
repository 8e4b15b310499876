package com.belnonex.campus.system.kyuyo.snte.hkgd.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.snte.hkgd.bean.SnteHkgdRequest;

/**
 * 月額変更決定通知書出力<br>
 */
public interface SnteHkgdAppService extends GenericPrintBatchApplicationService<SnteHkgdRequest> {

	/**
	 * 処理年度の取得。
	 * @return Integer
	 */
	Integer getSyorinen();
}
