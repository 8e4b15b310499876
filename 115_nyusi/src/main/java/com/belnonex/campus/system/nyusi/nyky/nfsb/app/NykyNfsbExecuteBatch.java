package com.belnonex.campus.system.nyusi.nyky.nfsb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 入学試験コピーの画面から起動されるバッチのバッチ処理アプリ部。
 */
public interface NykyNfsbExecuteBatch extends Batch {
}
