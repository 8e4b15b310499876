package com.belnonex.campus.system.kyuyo.nnch.nhsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 源泉徴収票ダウンロードバッチ
 */
public interface NnchNhspDownloadBatch extends Batch {
}
