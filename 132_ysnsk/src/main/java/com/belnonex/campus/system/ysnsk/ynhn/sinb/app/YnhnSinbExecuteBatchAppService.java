package com.belnonex.campus.system.ysnsk.ynhn.sinb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbUpdateRequest;

/**
 *
 * バッチ実行. 
 *
 */
public interface YnhnSinbExecuteBatchAppService extends GenericBatchApplicationService<YnhnSinbUpdateRequest>{
	
}
