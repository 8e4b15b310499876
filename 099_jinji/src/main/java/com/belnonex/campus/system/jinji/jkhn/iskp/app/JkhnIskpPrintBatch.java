package com.belnonex.campus.system.jinji.jkhn.iskp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 委嘱状の印刷バッチ。
 */
public interface JkhnIskpPrintBatch extends Batch {

}
