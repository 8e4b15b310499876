package com.belnonex.campus.system.jinji.jire.idsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 人事異動予定数報告辞令印字(バッチ)インターフェース。
 */
public interface JireIdspPrintBatch extends Batch {

}
