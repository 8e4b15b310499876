package com.belnonex.campus.system.jinji.jire.jrcp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 項目報告対象漏れ一覧表印刷バッチ処理のインタフェース
 *
 */
public interface JireJrcpErrorPrintBatch extends Batch {

}
