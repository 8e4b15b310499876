package com.belnonex.campus.system.kyuyo.zuij.tshp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * batch: print:随時昇給候補者一覧表バッチ
 */
public interface ZuijTshpPrintBatch extends Batch {
	
}
