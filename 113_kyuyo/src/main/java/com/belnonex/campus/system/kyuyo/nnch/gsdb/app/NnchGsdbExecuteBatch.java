package com.belnonex.campus.system.kyuyo.nnch.gsdb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 給与基礎データバッチ実行
 * 
 */
public interface NnchGsdbExecuteBatch extends Batch {

}
