package com.belnonex.campus.system.sylbs.slbs.msdb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * Interface  : SlbsMsdbCommonBatch
 * Description: 共通バッチ
 */
public interface SlbsMsdbCommonBatch extends Batch {

}
