package com.belnonex.campus.system.gakno.gkno.askp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.askp.bean.GknoAskpRequest;

/**
 * 学業景況照会帳票のアプリケーションインターフェイスです。
 */
public interface GknoAskpAppService extends GenericPrintBatchApplicationService<GknoAskpRequest> {
}
