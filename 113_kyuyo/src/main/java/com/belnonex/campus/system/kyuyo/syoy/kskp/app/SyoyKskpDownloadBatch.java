package com.belnonex.campus.system.kyuyo.syoy.kskp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <pre>
 * 契約賞与計算内訳書CSVダウンロードバッチ。
 * </pre>
 * 
 */
public interface SyoyKskpDownloadBatch extends Batch {
}
