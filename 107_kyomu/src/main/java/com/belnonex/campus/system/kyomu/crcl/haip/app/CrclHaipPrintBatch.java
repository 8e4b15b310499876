package com.belnonex.campus.system.kyomu.crcl.haip.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 配当表。<br/>
 * 印刷バッチ。
 */
public interface CrclHaipPrintBatch extends Batch {

}
