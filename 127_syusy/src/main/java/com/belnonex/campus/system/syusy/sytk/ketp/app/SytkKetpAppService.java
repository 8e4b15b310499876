package com.belnonex.campus.system.syusy.sytk.ketp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.sytk.ketp.bean.SytkKetpRequest;

/**
 * 進路決定状況内訳アプリケーションサービス
 *
 */
public interface SytkKetpAppService extends
        GenericPrintBatchApplicationService<SytkKetpRequest> {

}
