package com.belnonex.campus.system.kaike.shar.shcp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 支払システムの証拠書類の一覧作成処理のバッチです。
 */
public interface SharShcpPrintBatch extends Batch {
}
