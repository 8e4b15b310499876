package com.belnonex.campus.system.gakno.gkno.kdcp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 成績証明番号一括エントリダンプリスト用バッチ<BR>
 *
 */
public interface GknoKdcpPrintBatch extends Batch {
}
