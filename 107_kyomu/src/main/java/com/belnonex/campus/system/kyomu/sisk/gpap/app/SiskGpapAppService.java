package com.belnonex.campus.system.kyomu.sisk.gpap.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sisk.gpap.bean.SiskGpapPrintRequest;

/**
 * GPAHI一覧表（短大版）のアプリケーションインターフェースクラスです。
 */
public interface SiskGpapAppService extends GenericPrintBatchApplicationService<SiskGpapPrintRequest> {
}
