package com.belnonex.campus.system.kyuyo.snte.sntp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 算定対象者全般情報CSVファイル出力バッチインターフェース。
 *
 */
public interface SnteSntpDownloadBatch
        extends
            Batch {

}
