package com.belnonex.campus.system.jikan.sist.syjp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * システム時間割予約プリント バッチインターフェース
 */
public interface SistSyjpPrintBatch extends Batch {

}
