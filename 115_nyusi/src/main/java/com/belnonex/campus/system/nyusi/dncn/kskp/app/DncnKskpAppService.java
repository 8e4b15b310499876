package com.belnonex.campus.system.nyusi.dncn.kskp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.dncn.kskp.bean.DncnKskpRequest;

/**
 * 個人別成績一覧表印刷のアプリケーションサービス
 *
 */
public interface DncnKskpAppService extends GenericPrintBatchApplicationService<DncnKskpRequest> {
}
