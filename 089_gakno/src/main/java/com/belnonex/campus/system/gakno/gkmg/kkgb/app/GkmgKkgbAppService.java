/*
 * Batch application service typed to GkmgKkgbRequest, adding no methods to the generic contract it
 * extends.
 */
package com.belnonex.campus.system.gakno.gkmg.kkgb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.gakno.gkmg.kkgb.bean.GkmgKkgbRequest;

public interface GkmgKkgbAppService extends GenericBatchApplicationService<GkmgKkgbRequest> {

}
