package com.belnonex.campus.system.kyuyo.gtji.kyhp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 帳票印刷バッチのマーカ。
 *
 */
public interface GtjiKyhpPrintBatch extends Batch {

}
