package com.belnonex.campus.system.kyomu.crcl.rtsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;

/**
 * 所要時間表応用サービスインタフェース。
 */
public interface CrclRtspAppService extends GenericPrintBatchApplicationService<PrintCrclmListRequest> {

}
