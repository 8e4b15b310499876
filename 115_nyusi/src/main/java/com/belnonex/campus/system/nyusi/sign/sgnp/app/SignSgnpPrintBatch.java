package com.belnonex.campus.system.nyusi.sign.sgnp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 帳票印刷（電子署名アップロード珠算試験）バッチクラスのマーカーです。
 */
public interface SignSgnpPrintBatch extends Batch {

}
