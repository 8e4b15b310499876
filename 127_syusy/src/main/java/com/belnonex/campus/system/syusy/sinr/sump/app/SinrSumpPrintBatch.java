package com.belnonex.campus.system.syusy.sinr.sump.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * フレームワークのバッチ処理使用を宣言するためのインターフェース。
 */
public interface SinrSumpPrintBatch extends Batch {
}
