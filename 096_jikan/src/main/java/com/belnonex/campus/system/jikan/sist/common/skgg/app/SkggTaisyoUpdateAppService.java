package com.belnonex.campus.system.jikan.sist.common.skgg.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTaisyoUpdateRequest;

/**
 * 集計グループ対象更新.
 * 
 */
public interface SkggTaisyoUpdateAppService extends GenericBatchApplicationService<SkggTaisyoUpdateRequest> {

}
