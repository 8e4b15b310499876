package com.belnonex.campus.system.nyusi.dncn.sytp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.dncn.sytp.bean.DncnSytpRequest;

/**
 * 個人認証情報アップロード画面アプリケーションサービスです。
 * 
 *
 */
public interface DncnSytpAppService extends GenericPrintBatchApplicationService<DncnSytpRequest> {

}
