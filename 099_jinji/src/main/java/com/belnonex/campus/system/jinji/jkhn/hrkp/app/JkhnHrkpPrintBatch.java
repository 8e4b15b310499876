package com.belnonex.campus.system.jinji.jkhn.hrkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 発令履歴一覧の印刷バッチ。
 */
public interface JkhnHrkpPrintBatch extends Batch {

}
