package com.belnonex.campus.system.sylbs.slbs.msdb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * Interface  : SlbsMsdbKyosyBatch
 * Description: 共同実施者重複削除バッチ
 */
public interface SlbsMsdbKyosyBatch extends Batch {

}
