package com.belnonex.campus.system.nyusi.bssn.kogp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 帳票出力バッチ
 */
public interface BssnKogpPrintBatch extends Batch {

}
