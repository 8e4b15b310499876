package com.belnonex.campus.system.sseki.sskk.trkb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/** 実行バッチ。 */
public interface SskkTrkbExecuteBatch extends Batch {
}
