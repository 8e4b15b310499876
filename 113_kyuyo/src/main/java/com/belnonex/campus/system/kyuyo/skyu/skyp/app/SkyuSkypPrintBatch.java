package com.belnonex.campus.system.kyuyo.skyu.skyp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/*******************************************************************************
 * 差額遡及計算結果チェックリスト印刷バッチインタフェースです
 ******************************************************************************/
public interface SkyuSkypPrintBatch extends Batch {

}
