package com.belnonex.campus.system.kenko.kenk.mjsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kenko.kenk.mjsp.bean.KenkMjspPrintRequest;

/**
 * 報告書印刷のアプリケーションサービスです。
 */
public interface KenkMjspAppService extends GenericPrintBatchApplicationService<KenkMjspPrintRequest> {

}
