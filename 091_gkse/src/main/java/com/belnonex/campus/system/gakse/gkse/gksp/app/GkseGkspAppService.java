package com.belnonex.campus.system.gakse.gkse.gksp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakse.gkse.gksp.bean.GkseGkspPrintRequest;

/**
 * 学生カード発行アプリケーションサービスクラス.
 */
public interface GkseGkspAppService extends GenericPrintBatchApplicationService<GkseGkspPrintRequest> {
}
