package com.belnonex.campus.system.kyuyo.gtji.kmsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspRequest;

/**
 * 通知書_給料明細書(基本給、手当等)アプリケーションサービスインタフェースです。<br>
 */
public abstract interface GtjiKmspAppService extends GenericPrintBatchApplicationService<GtjiKmspRequest> {
}
