/*
 * Batch application service typed on HojnYknbRequest, adding checkExsitData, which returns a list
 * of strings for a request.
 */
package com.belnonex.campus.system.hojin.hojn.yknb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;

import java.util.List;

public interface HojnYknbAppService extends GenericBatchApplicationService<HojnYknbRequest>{
    
    List<String> checkExsitData(HojnYknbRequest request);

}
