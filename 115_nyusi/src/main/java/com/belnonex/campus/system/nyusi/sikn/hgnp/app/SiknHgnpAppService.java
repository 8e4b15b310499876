package com.belnonex.campus.system.nyusi.sikn.hgnp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.sikn.hgnp.bean.SiknHgnpPrintListRequest;

/**
 * SiknHgnpアプリケーションのインターフェースクラスです。
 */
public interface SiknHgnpAppService extends
        GenericPrintBatchApplicationService<SiknHgnpPrintListRequest> {
}
