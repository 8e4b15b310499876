package com.belnonex.campus.system.kyuyo.nnch.sktp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * 扶養関係等申告書審査結果データCSV作成Batchクラス
 *
 */
public interface NnchSktpDownloadBatch extends Batch {

}
