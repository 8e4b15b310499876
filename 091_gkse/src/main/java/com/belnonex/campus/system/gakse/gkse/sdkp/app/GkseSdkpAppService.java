package com.belnonex.campus.system.gakse.gkse.sdkp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakse.gkse.sdkp.bean.GkseSdkpPrintRequest;

/**
 *
 * [処理名]在籍学生証発行 アプリケーションサービスのインターフェースクラス<br>
 * <br>
 * [機能概要]<br>
 * <br>
 */
public interface GkseSdkpAppService extends
		GenericPrintBatchApplicationService<GkseSdkpPrintRequest> {

}
