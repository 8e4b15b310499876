package com.belnonex.campus.system.jinji.jkhn.sskp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 組織表出力処理のバッチ処理を行うクラスのインターフェースです。
 * 
 */
public interface JkhnSskpPrintBatch extends Batch {

}
