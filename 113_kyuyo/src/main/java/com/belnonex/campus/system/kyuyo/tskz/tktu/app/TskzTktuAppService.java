/*
 * Batch application service bound to TskzTktuRequest; TskzTktuPanel calls its executeBatch with a
 * filled request and gets back a Long batch id.
 */
package com.belnonex.campus.system.kyuyo.tskz.tktu.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyuyo.tskz.tktu.bean.TskzTktuRequest;

public interface TskzTktuAppService extends GenericBatchApplicationService<TskzTktuRequest>{

}
