package com.belnonex.campus.system.kyomu.sisk.hjyp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 判定結果確認表作成バッチのインターフェース
 */
public interface SiskHjypPrintBatch extends Batch {

}
