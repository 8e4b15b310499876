/*
 * Service contract that takes an upload request and returns a long, which the upload panel uses as
 * the batch execution id.
 */
package com.belnonex.campus.system.sylbs.slbs.kgcb.app;

import com.belnonex.campus.system.sylbs.slbs.kgcb.bean.SlbsKgcbRequest;

public interface SlbsKgcbAppService {

	public long execSlbsKgcb(SlbsKgcbRequest request);

}
