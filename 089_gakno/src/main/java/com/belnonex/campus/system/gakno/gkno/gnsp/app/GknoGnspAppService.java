package com.belnonex.campus.system.gakno.gkno.gnsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.gnsp.bean.GknoGnspRequest;

/**
 * 学納金新旧比較表 インターフェース
 */
public interface GknoGnspAppService extends GenericPrintBatchApplicationService<GknoGnspRequest> {
}
