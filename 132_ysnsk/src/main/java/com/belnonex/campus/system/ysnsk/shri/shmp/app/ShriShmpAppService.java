package com.belnonex.campus.system.ysnsk.shri.shmp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.ysnsk.shri.shmp.bean.ShriShmpRequest;

/**
 * 支払明細表アプリケーションサービスインタフェースです。
 */
public interface ShriShmpAppService extends GenericPrintBatchApplicationService<ShriShmpRequest> {

}
