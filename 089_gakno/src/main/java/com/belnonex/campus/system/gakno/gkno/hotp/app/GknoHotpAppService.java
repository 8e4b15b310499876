package com.belnonex.campus.system.gakno.gkno.hotp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.hotp.bean.GknoHotpRequest;

/**
 * 印刷バッチ処理実行のためのアプリケーション
 * 
 */
public interface GknoHotpAppService extends GenericPrintBatchApplicationService<GknoHotpRequest> {

}
