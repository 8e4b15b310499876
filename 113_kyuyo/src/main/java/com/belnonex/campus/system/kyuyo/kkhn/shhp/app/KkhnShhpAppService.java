package com.belnonex.campus.system.kyuyo.kkhn.shhp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.kkhn.shhp.bean.KkhnShhpRequest;

/**
 * 支払方法ラベル Printbatchアプリケーションサービスインターフェース
 */
public interface KkhnShhpAppService extends
		GenericPrintBatchApplicationService<KkhnShhpRequest> {

}
