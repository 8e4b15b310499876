package com.belnonex.campus.system.jinji.jire.hznp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 秘匿請求帳票作成実行でJFDEのバッチを表すクラス
 *
 *
 *
 */
public interface JireHznpPrintBatch extends Batch {

}
