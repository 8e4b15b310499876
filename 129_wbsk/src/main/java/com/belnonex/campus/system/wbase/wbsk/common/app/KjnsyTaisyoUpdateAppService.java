package com.belnonex.campus.system.wbase.wbsk.common.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateRequest;

/**
 * 対象条件コード＆レイアウトコード更新
 * アプリケーションサービス
 * 
 */

public interface KjnsyTaisyoUpdateAppService
        extends GenericBatchApplicationService<KjnsyTaisyoUpdateRequest> {
}
