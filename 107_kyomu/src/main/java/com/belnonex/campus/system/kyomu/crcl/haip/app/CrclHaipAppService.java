package com.belnonex.campus.system.kyomu.crcl.haip.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;

/**
 * 配当表。<br/>
 * アプリケーションサービス。
 */
public interface CrclHaipAppService extends GenericPrintBatchApplicationService<PrintCrclmListRequest>  {

}
