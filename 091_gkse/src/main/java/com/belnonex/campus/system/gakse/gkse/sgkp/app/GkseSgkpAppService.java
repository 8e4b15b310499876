package com.belnonex.campus.system.gakse.gkse.sgkp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakse.gkse.sgkp.bean.GkseSgkpPrintRequest;

/**
 * 学生決定者一覧（予算情報あり）　アプリケーションサービスインターフェース.
 *
 */
public interface GkseSgkpAppService extends GenericPrintBatchApplicationService<GkseSgkpPrintRequest> {

}
