package com.belnonex.campus.system.kyuyo.tskz.ksdb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <p>退職金標準俸給基礎届データ出力バッチ</p>
 * 
 */
public interface TskzKsdbDownloadBatch extends Batch {

}
