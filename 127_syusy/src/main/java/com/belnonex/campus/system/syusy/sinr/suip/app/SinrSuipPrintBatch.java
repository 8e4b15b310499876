package com.belnonex.campus.system.syusy.sinr.suip.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 推薦状印刷バッチインタフェースです。<br>
 *
 */
public interface SinrSuipPrintBatch extends Batch {
    // インタフェース宣言のみ
}
