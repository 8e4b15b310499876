package com.belnonex.campus.system.kyuyo.nnch.gsbp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 源泉徴収票印刷バッチのバッチインタフェース。
 */
public interface NnchGsbpPrintBatch extends Batch {


}
