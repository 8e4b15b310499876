package com.belnonex.campus.system.kyuyo.gtji.fkdp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * —ŽŽ¥•¥status.
 *
 */
public interface GtjiFkdpPrintBatch extends Batch {

}
