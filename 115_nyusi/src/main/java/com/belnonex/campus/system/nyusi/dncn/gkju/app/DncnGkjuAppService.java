package com.belnonex.campus.system.nyusi.dncn.gkju.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.nyusi.dncn.gkju.bean.DncnGkjuRequest;

/**
 * 辞退者データ取込アプリケーションサービスインターフェース
 * 
 */
public interface DncnGkjuAppService extends GenericBatchApplicationService<DncnGkjuRequest> {

}
