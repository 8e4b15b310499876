package com.belnonex.campus.system.kaike.niji.dnpp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.niji.dnpp.bean.NijiDnppRequest;

/**
 * 科研費補助金内示伝票発行(RNMH0120) アプリケーションサービスです。
 *
 */
public interface NijiDnppAppService extends GenericPrintBatchApplicationService<NijiDnppRequest> {
}
