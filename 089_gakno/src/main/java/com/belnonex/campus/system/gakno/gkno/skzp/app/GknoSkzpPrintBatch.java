package com.belnonex.campus.system.gakno.gkno.skzp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 銀行払込用紙作成バッチのコマンドジョブです。
 * 
 */

public interface GknoSkzpPrintBatch extends Batch {
}
