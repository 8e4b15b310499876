package com.belnonex.campus.system.kyuyo.gtji.zhkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 遡及事由条件記票バッチ
 */
public interface GtjiZhkpDownloadBatch extends Batch {
}
