package com.belnonex.campus.system.nyusi.dncn.sjdu.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.nyusi.dncn.sjdu.bean.DncnSjduRequest;

/**
 * 
 * バッチ処理実行に関わるアプリケーションサービス
 *
 */
public interface DncnSjduAppService extends GenericBatchApplicationService<DncnSjduRequest> {
}
