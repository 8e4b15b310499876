package com.belnonex.campus.system.kyomu.crcl.zenp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;

/**
 * クラス前提科目リスト出力アプリケーションインタフェース<br>
 */
public interface CrclZenpAppService extends
                GenericPrintBatchApplicationService<PrintCrclmListRequest> {

}
