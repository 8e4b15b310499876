package com.belnonex.campus.system.kyuyo.zuij.kyup.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 給与集計器指示書バッチ
 *
 */
public interface ZuijKyupDownloadBatch extends Batch {

}
