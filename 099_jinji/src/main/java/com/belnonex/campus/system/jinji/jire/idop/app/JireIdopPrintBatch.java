package com.belnonex.campus.system.jinji.jire.idop.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 一括異動大量開放帳票作成実行でJFDEのバッチを表すクラス
 *
 *
 */
public interface JireIdopPrintBatch extends Batch {

}
