package com.belnonex.campus.system.kyomu.jygy.kogp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.jygy.kogp.bean.JygyKogpRequest;

/**
 * 授業担当者情報アプリケーションサービスIF
 */
public interface JygyKogpAppService extends GenericPrintBatchApplicationService<JygyKogpRequest> {
}
