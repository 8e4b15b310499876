package com.belnonex.campus.system.kyomu.sikk.syop.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 資格証明書の印刷バッチインターフェース。
 * 
 */
public interface SikkSyopPrintBatch extends Batch {
    
}
