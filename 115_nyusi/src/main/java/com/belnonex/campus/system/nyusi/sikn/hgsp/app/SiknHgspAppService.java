package com.belnonex.campus.system.nyusi.sikn.hgsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.sikn.hgsp.bean.SiknHgspPrintListRequest;

/**
 * SiknHgspアプリケーションのインターフェースクラスです。
 */
public interface SiknHgspAppService extends
        GenericPrintBatchApplicationService<SiknHgspPrintListRequest> {
}
