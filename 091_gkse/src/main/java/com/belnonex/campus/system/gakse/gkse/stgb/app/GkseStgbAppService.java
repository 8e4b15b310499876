package com.belnonex.campus.system.gakse.gkse.stgb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.gakse.gkse.stgb.bean.GkseStgbRequest;

/**
 * 
 * 学生総括バッチ・アプリケーションサービスです。
 */
public interface GkseStgbAppService extends GenericBatchApplicationService<GkseStgbRequest> {

}
