package com.belnonex.campus.system.kyuyo.gtji.kmsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 通知書_給料明細書(基本給、手当等)データ取得batchInteface<br>
 */
public abstract interface GtjiKmspPrintBatch extends Batch {
}
