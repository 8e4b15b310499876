package com.belnonex.campus.system.jinji.jkhn.jkyp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 教職員数状況表の印刷バッチ。
 */
public interface JkhnJkypPrintBatch extends Batch {

}
