package com.belnonex.campus.system.kyuyo.nnch.hkjp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 保険料等控除一覧表出力のダウンロードバッチインタフェース
 */
public interface NnchHkjpDownloadBatch extends Batch {
}
