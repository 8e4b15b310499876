package com.belnonex.campus.system.kaike.yosn.abnb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kaike.yosn.abnb.bean.YosnAbnbRequest;

/**
 * [概要]<br>
 * 予算按分一括処理ＡＰＩ
 */
public interface YosnAbnbAppService extends GenericBatchApplicationService<YosnAbnbRequest> {
}
