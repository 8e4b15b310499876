package com.belnonex.campus.system.kyuyo.gtji.knmp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 給与所得者の源泉徴収簿印刷
 *
 *
 */
public interface GtjiKnmpPrintBatch extends Batch {
}
