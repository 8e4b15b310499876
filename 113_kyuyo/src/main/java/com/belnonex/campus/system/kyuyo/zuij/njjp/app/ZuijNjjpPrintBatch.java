package com.belnonex.campus.system.kyuyo.zuij.njjp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <PRE>
 * 随時給支給データ調査票バッチインターフェース
 * </PRE>
 */
public interface ZuijNjjpPrintBatch extends Batch {

}
