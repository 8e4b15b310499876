package com.belnonex.campus.system.kyomu.risy.rsup.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 履修登録確認表印刷バッチのインターフェースです。
 */
public interface RisyRsupPrintBatch extends Batch {

}
