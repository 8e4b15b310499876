package com.belnonex.campus.system.jkcmn.kojn.zfyb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.jkcmn.kojn.zfyb.bean.KojnZfybRequest;

/**
 * 個人情報	全銀振込処理情報	 全銀データ作成済みのApplicationService
 **/
public interface KojnZfybAppService extends GenericBatchApplicationService<KojnZfybRequest> {
}
