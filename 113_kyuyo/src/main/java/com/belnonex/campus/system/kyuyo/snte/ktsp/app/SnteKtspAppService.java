package com.belnonex.campus.system.kyuyo.snte.ktsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspRequest;

/**
 * 算定通知印字アプリケーションサービス
 *
 */
public interface SnteKtspAppService extends GenericPrintBatchApplicationService<SnteKtspRequest> {
}
