package com.belnonex.campus.system.kyomu.common.jmep.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * ジェモプランチケット印刷処理 印刷バッチインタフェース。
 * 
 */
public interface JmepPrintBatch extends Batch {
}
