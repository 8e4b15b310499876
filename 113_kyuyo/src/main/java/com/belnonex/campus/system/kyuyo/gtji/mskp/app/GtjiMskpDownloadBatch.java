package com.belnonex.campus.system.kyuyo.gtji.mskp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * ダウンロードデータ出力バッチインターフェース
 */
public interface GtjiMskpDownloadBatch extends Batch {

}
