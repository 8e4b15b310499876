package com.belnonex.campus.system.kyomu.risy.tykp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * RisyTykpPrintBatchのインタフェースです。<br/>
 * 抽選結果確認表を印刷するバッチです。<br/>
 */
public interface RisyTykpPrintBatch extends Batch {

}
