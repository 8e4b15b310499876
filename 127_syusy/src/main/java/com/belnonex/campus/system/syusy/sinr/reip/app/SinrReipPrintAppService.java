package com.belnonex.campus.system.syusy.sinr.reip.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.sinr.reip.bean.PrintReijyoListRequest;

/**
 * 卒業進路報告:礼状管理の帳票デリゲートと印刷のApplication Service を表すインタフェースクラス
 */
public interface SinrReipPrintAppService extends
    GenericPrintBatchApplicationService<PrintReijyoListRequest> {

}
