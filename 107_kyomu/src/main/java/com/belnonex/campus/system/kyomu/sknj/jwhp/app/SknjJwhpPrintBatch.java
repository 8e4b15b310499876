package com.belnonex.campus.system.kyomu.sknj.jwhp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * [講義大綱] 時間割印刷向けビジネスロジックを定義します。
 *
 */
public interface SknjJwhpPrintBatch extends Batch {

}
