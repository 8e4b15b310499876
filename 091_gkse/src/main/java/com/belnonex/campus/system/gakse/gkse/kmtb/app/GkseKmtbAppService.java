package com.belnonex.campus.system.gakse.gkse.kmtb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.gakse.gkse.kmtb.bean.GkseKmtbRequest;

/**
 * 科目系統群判定 に使用するサービスです。
 */
public interface GkseKmtbAppService extends
        GenericBatchApplicationService<GkseKmtbRequest> {

}
