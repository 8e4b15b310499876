package com.belnonex.campus.system.gakno.gkno.gnsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 学納金新旧比較表ランナー インターフェース
 */
public interface GknoGnspPrintBatch extends Batch {

}
