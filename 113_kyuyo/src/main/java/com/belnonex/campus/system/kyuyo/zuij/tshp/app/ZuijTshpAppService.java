package com.belnonex.campus.system.kyuyo.zuij.tshp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.zuij.tshp.bean.ZuijTshpRequest;

/**
 * print:随時昇給候補者一覧表サービス
 */
public interface ZuijTshpAppService extends GenericPrintBatchApplicationService<ZuijTshpRequest> {
	
}
