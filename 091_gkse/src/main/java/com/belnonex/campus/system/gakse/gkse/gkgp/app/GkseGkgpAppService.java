package com.belnonex.campus.system.gakse.gkse.gkgp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakse.gkse.gkgp.bean.GkseGkgpPrintRequest;

/**
 * 業務：共通 機能：学生照会 アプリケーションサービスインターフェース。 <br/>
 *
 */
public interface GkseGkgpAppService extends
        GenericPrintBatchApplicationService<GkseGkgpPrintRequest> {}
