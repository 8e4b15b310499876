package com.belnonex.campus.system.syusy.sinr.sjyp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * <pre>
 * 進路状況の一覧をバッチ印刷するインタフェースです。
 * </pre>
 *
 */
public interface SinrSjypPrintBatch extends Batch {

}
