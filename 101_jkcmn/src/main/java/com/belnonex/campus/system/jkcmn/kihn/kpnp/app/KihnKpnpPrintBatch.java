package com.belnonex.campus.system.jkcmn.kihn.kpnp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 計算パターン一覧出力バッチのインターフェースです。
 */
public interface KihnKpnpPrintBatch extends Batch {

}
