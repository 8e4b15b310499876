/*
 * Contract for execSlbsOhdd, which takes an SlbsOhddRequest and returns a long.
 */
package com.belnonex.campus.system.sylbs.slbs.ohdd.app;

import com.belnonex.campus.system.sylbs.slbs.ohdd.bean.SlbsOhddRequest;

public interface SlbsOhddAppService {
    public long execSlbsOhdd(SlbsOhddRequest request);
}
