package com.belnonex.campus.system.wbase.wbsk.dtrb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.wbase.wbsk.dtrb.bean.WbskDtrbRequest;

/**
 * マテビュー更新バッチ.
 */
public interface WbskDtrbAppService extends GenericBatchApplicationService<WbskDtrbRequest> {

}
