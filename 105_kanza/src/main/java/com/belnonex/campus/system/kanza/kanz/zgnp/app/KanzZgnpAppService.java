package com.belnonex.campus.system.kanza.kanz.zgnp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.zgnp.bean.KanzZgnpRequest;

/**
 * <p> 一般備品台帳作成のためのインターフェイスです。<br>
 * 一般備品台帳作成処理で使用する<br>
 * バッチクラス<br>
 */
public interface KanzZgnpAppService extends
		GenericPrintBatchApplicationService<KanzZgnpRequest> {
}
