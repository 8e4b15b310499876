package com.belnonex.campus.system.gakno.gkno.bnop.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopRequest;

/**
 * 分納請求書印刷のApplicationサービス
 */
public interface GknoBnopAppService extends
        GenericPrintBatchApplicationService<GknoBnopRequest> {
}
