package com.belnonex.campus.system.syusy.sytk.ketp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 進路決定状況内訳、帳票出力用のバッチを定義するインターフェースです。
 *
 *
 */
public interface SytkKetpPrintBatch extends Batch {

}
