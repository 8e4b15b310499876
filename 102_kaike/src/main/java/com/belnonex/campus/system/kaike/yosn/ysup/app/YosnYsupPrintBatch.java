/*
 * Extends Batch with a setter that hands one HBmnlv department-level record to a budget print
 * batch.
 */
package com.belnonex.campus.system.kaike.yosn.ysup.app;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 予実集計（予算）を出力するPrintBatchです.
 *
 */
public interface YosnYsupPrintBatch extends Batch {
    
    public void setHBmnlv(HBmnlv hBmnlv);

}
