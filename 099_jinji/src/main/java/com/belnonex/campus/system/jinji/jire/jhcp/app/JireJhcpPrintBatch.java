package com.belnonex.campus.system.jinji.jire.jhcp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 辞令控一覧の印刷バッチ。
 */
public interface JireJhcpPrintBatch extends Batch {

}
