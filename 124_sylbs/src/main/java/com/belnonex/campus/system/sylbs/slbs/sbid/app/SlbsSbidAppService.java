/*
 * Service contract that takes a download request and returns a long, which the panel uses as a
 * batch id.
 */
package com.belnonex.campus.system.sylbs.slbs.sbid.app;

import com.belnonex.campus.system.sylbs.slbs.sbid.bean.SlbsSbidRequest;

public interface SlbsSbidAppService {
    long download(SlbsSbidRequest request);
}
