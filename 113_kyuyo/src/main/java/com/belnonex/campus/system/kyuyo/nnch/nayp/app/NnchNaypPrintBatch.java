package com.belnonex.campus.system.kyuyo.nnch.nayp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <p>名寄せチェックリスト出力</p>
 */
public interface NnchNaypPrintBatch extends Batch {
}
