package com.belnonex.campus.system.syusy.sinr.ssup.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 就職者数一覧表印刷バッチインタフェースです。<br>
 *
 */
public interface SinrSsupPrintBatch extends Batch {
    // インタフェース宣言のみ
}
