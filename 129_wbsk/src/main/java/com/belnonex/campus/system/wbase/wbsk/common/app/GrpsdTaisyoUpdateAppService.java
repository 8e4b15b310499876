package com.belnonex.campus.system.wbase.wbsk.common.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.wbase.wbsk.common.bean.GrpsdTaisyoUpdateRequest;

/**
 * 対象グループコード更新
 * アプリケーションサービス
 * 
 */
public interface GrpsdTaisyoUpdateAppService
        extends GenericBatchApplicationService<GrpsdTaisyoUpdateRequest> {
}
