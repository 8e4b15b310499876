package com.belnonex.campus.system.kanza.kanz.kdcp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

// ----------------------------------------------------------------------
/**
 * KanzKdcpPrintBatchクラスの定義。<br/>
 */
// ----------------------------------------------------------------------
public interface KanzKdcpPrintBatch extends Batch {

}
