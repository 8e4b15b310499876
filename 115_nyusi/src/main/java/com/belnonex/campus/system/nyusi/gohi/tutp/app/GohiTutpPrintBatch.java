package com.belnonex.campus.system.nyusi.gohi.tutp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 合否通知書印刷batch
 */
public interface GohiTutpPrintBatch
    extends Batch {
}
