/*
 * Application service contract for this print batch, bound to SnteZjipRequest through the generic
 * print-batch interface, adding one lookup that returns the JSyrdy records matching a JSyrdy
 * search object.
 */
package com.belnonex.campus.system.kyuyo.snte.zjip.app;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.snte.zjip.bean.SnteZjipRequest;

import java.util.List;

public interface SnteZjipAppService extends GenericPrintBatchApplicationService<SnteZjipRequest> {
	// 一括支給データ伝送＝＞支給年月
	public List<JSyrdy> findSnteJSyrdy(JSyrdy search);
}
