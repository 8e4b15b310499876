package com.belnonex.campus.system.nyusi.sign.jybp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.sign.jybp.bean.SignJybpRequest;

/**
 * 入試学年別個人票 印刷アプリケーションサービスインタフェース
 */
public interface SignJybpAppService
		extends
			GenericPrintBatchApplicationService<SignJybpRequest> {
}
