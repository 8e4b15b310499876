package com.belnonex.campus.system.nyusi.sikn.common.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.sikn.common.bean.SiknSktTokpPrintRequest;

/**
 * 入試機能共通 選抜得点印刷 アプリケーションサービスインタフェース。<br>
 * <p>
 * 選抜得点板印刷で使用するインタフェースです。<br>
 */
public interface SiknSktTokpAppService extends
        GenericPrintBatchApplicationService<SiknSktTokpPrintRequest> {
}
