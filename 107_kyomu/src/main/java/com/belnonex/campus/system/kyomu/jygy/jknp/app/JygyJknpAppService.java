package com.belnonex.campus.system.kyomu.jygy.jknp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.jygy.jknp.bean.JygyJknpRequest;

/**
 * 時間割表印刷のアプリケーションサービスです。
 */
public interface JygyJknpAppService extends GenericPrintBatchApplicationService<JygyJknpRequest> {

}
