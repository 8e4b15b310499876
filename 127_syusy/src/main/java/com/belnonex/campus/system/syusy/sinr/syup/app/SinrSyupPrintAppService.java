package com.belnonex.campus.system.syusy.sinr.syup.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;

/**
 * 進路就職データアップロードの印刷アプリケーションサービスIFです。
 * 
 *
 */
public interface SinrSyupPrintAppService extends GenericPrintBatchApplicationService<PrintSinroRequest> {

}
