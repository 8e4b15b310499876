package com.belnonex.campus.system.ysnsk.shri.shrp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 支払済支払詳細表印刷のバッチプロセスのインタフェースです。
 */
public interface ShriShrpPrintBatch extends Batch {
}
