package com.belnonex.campus.system.jinji.jire.jirp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 履歴書（准教授以下）エラーバッチ
 */
public interface JireJirpErrorPrintBatch extends Batch {
}
