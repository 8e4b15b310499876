package com.belnonex.campus.system.syusy.sytk.kakp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 年度別企業別集計表のＢＴプリントサービスインターフェイスです。
 *
 */
public interface SytkKakpPrintBatch extends Batch {
}
