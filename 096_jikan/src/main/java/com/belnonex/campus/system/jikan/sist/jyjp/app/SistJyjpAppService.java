package com.belnonex.campus.system.jikan.sist.jyjp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.jikan.sist.jyjp.bean.SistJyjpRequest;

/**
 * 帳票をバッチで印刷する際に呼び出すアプリケーションサービスの契約
 */
public interface SistJyjpAppService extends GenericPrintBatchApplicationService<SistJyjpRequest>{
}
