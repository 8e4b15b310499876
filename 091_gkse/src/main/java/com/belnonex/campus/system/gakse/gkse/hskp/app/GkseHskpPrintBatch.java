package com.belnonex.campus.system.gakse.gkse.hskp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 奨学金案内のPrintBatchを表すインターフェースです。
 */
public interface GkseHskpPrintBatch extends Batch {

}
