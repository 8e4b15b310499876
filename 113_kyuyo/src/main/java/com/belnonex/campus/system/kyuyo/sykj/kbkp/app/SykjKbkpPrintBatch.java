package com.belnonex.campus.system.kyuyo.sykj.kbkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * 生涯：契約雇用出退職通知書発行バッチ
 *
 */
public interface SykjKbkpPrintBatch extends Batch {

}
