package com.belnonex.campus.system.kyomu.sisk.tnnp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sisk.tnnp.bean.SiskTnnpPrintRequest;

/**
 *
 * ( 10.4.6 生活状況報告)試験結果返却表印刷用のアプリケーションサービスインターフェースです。<br>
 *
 */
public interface SiskTnnpAppService extends GenericPrintBatchApplicationService<SiskTnnpPrintRequest> {

}
