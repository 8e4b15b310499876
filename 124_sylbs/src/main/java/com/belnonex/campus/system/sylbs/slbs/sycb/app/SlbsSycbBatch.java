package com.belnonex.campus.system.sylbs.slbs.sycb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * シラバスデータCSV取込バッチ動作IF.<br>
 */
public interface SlbsSycbBatch extends Batch {

}
