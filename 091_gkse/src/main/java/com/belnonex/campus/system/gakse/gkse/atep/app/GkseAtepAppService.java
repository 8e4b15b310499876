package com.belnonex.campus.system.gakse.gkse.atep.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyRequest;

/**
 * 宛名印刷アプリケーションサービスです。
 */
public interface GkseAtepAppService extends GenericPrintBatchApplicationService<GakseJyusyRequest> {

}
