package com.belnonex.campus.system.nyusi.sign.sgsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.sign.sgsp.bean.SignSgspRequest;

/**
 * <p>志願者表一覧表印刷アプリケーションサービス。</p>
 */
public interface SignSgspAppService extends GenericPrintBatchApplicationService<SignSgspRequest> {

}
