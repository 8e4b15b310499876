package com.belnonex.campus.system.kyomu.risy.rsup.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.risy.rsup.bean.RisyRsupRequest;

/**
 * 履修登録確認表印刷のAppServiceインターフェースです。
 */
public interface RisyRsupAppService extends GenericPrintBatchApplicationService<RisyRsupRequest> {

}
