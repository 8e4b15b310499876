package com.belnonex.campus.system.gakno.gkmg.tszb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.gakno.gkmg.tszb.bean.GkmgTszbRequest;

/**
 * Typed to GkmgTszbRequest. It adds no methods to the generic service.
 */
public interface GkmgTszbAppService extends GenericBatchApplicationService<GkmgTszbRequest> {

}
