package com.belnonex.campus.system.kyuyo.syoy.ksdp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 諸支給計算明細(訂正)印刷用Interface
 */
public interface SyoyKsdpPrintBatch extends Batch {
	
}
