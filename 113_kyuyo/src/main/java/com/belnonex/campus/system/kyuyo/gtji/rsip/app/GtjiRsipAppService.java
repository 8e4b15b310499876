package com.belnonex.campus.system.kyuyo.gtji.rsip.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.rsip.bean.GtjiRsipRequest;

/**
 * 給与系制度番号引き抜きアプリケーションサービスインタフェース。
 *
 */
public interface GtjiRsipAppService extends GenericPrintBatchApplicationService<GtjiRsipRequest> {
}
