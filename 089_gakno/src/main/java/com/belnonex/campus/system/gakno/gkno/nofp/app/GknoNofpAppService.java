package com.belnonex.campus.system.gakno.gkno.nofp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.nofp.bean.GknoNofpRequest;

/**
 * <pre>
 * - 本介面為Application Service for GKNO_NOFP相關機能。
 * </pre>
 */

public interface GknoNofpAppService extends
		GenericPrintBatchApplicationService<GknoNofpRequest> {

}
