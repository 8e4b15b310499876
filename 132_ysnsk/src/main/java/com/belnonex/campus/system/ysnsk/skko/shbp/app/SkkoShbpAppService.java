package com.belnonex.campus.system.ysnsk.skko.shbp.app;

import com.belnonex.campus.domain.ysnsk.common.bean.FindSkkoMeisaiRequest;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;

/**
 * 供出票印刷出力画面アプリケーションサービスインターフェース
 */
public interface SkkoShbpAppService extends GenericPrintBatchApplicationService<FindSkkoMeisaiRequest> {

}
