package com.belnonex.campus.system.ysnsk.bupn.knip.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.ysnsk.bupn.knip.bean.BupnKnipRequest;

/**
 * 業務アプリケーションサービスクラス(購入伺い一覧表)
 */
public interface BupnKnipAppService
        extends GenericPrintBatchApplicationService<BupnKnipRequest> {
}
