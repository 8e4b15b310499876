package com.belnonex.campus.system.ysnsk.bupn.knmp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.ysnsk.bupn.knmp.bean.BupnKnmpRequest;

/**
 * 部品購入申請書のアプリケーションサービスです。
 */
public interface BupnKnmpAppService extends GenericPrintBatchApplicationService<BupnKnmpRequest> {

}
