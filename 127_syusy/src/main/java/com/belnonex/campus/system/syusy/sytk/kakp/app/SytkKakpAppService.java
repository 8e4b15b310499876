package com.belnonex.campus.system.syusy.sytk.kakp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.sytk.kakp.bean.PrintKanendoKigyobetuListRequest;

/**
 * 年度別企業別集計表のＢＴアプリケーションサービスインターフェイスです。
 *
 */
public interface SytkKakpAppService extends GenericPrintBatchApplicationService<PrintKanendoKigyobetuListRequest> {

}
