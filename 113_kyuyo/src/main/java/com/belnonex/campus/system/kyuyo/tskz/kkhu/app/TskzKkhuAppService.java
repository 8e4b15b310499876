package com.belnonex.campus.system.kyuyo.tskz.kkhu.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.bean.TskzKkhuRequest;

/**
 * 給与　定時改定反映処理　アプリケーションサービス
 * 
 */
public interface TskzKkhuAppService extends GenericBatchApplicationService<TskzKkhuRequest> {

}
