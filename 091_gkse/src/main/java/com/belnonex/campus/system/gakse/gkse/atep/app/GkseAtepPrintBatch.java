package com.belnonex.campus.system.gakse.gkse.atep.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 宛名印刷バッチです。
 */
public interface GkseAtepPrintBatch extends Batch {

}
