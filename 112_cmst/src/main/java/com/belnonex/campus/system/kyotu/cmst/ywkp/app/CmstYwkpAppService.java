package com.belnonex.campus.system.kyotu.cmst.ywkp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyosy.common.bean.PrintKyosyListRequest;

/**
 * 教職員役割確認リストのアプリケーションサービス
 *
 */
public interface CmstYwkpAppService extends
		GenericPrintBatchApplicationService<PrintKyosyListRequest> {

}
