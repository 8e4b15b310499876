package com.belnonex.campus.system.nyusi.bssn.gbtp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 告知文印刷バッチ
 *
 */
public interface BssnGbtpPrintBatch extends Batch {

}
