/*
 * A Batch that is given one GohiHntbNyksyInfoResponse through a setter.
 */
package com.belnonex.campus.system.nyusi.gohi.hntb.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.nyusi.gohi.hntb.bean.GohiHntbNyksyInfoResponse;

public interface GohiHntbUpdateExecuteBatch extends Batch {
    /**
     * Supplies the entry this batch works on.
     */
    void setResponse(GohiHntbNyksyInfoResponse executeInfo);

}
