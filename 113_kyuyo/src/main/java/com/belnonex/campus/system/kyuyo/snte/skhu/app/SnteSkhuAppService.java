package com.belnonex.campus.system.kyuyo.snte.skhu.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyuyo.snte.skhu.bean.SnteSkhuRequest;

/**
 * 算定結果反映のアプリケーションサービスです。
 * 
 */
public interface SnteSkhuAppService extends GenericBatchApplicationService<SnteSkhuRequest> {
    
}
