package com.belnonex.campus.system.kyuyo.nnch.fkop.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 給与支払報告書(扶養控除等)印刷(一覧)バッチ
 */
public interface NnchFkopPrintBatch extends Batch {

}
