package com.belnonex.campus.system.kyomu.risy.errp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * WRIS010Pr／WRIS008Bt 履修例外処理リスト印刷バッチ定義 <br>
 *
 */
public interface RisyErrpPrintBatch extends Batch {

}
