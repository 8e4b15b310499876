package com.belnonex.campus.frameworkx.download.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <h3>ダウンロードバッチマーカーインタフェース</h3>
 * <p>
 * 本マーカーインタフェースは一意のバッチ処理を識別する為の目印として実装するインタフェースです。
 * </p>
 */
public interface DownloadBatch extends Batch {
}
