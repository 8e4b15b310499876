package com.belnonex.campus.system.kanza.kanz.tnap.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.tnap.bean.KanzTnapRequest;

/**
 * <p>
 * 取替届出書印刷用インターフェース
 */
public interface KanzTnapAppService extends GenericPrintBatchApplicationService<KanzTnapRequest> {
}
