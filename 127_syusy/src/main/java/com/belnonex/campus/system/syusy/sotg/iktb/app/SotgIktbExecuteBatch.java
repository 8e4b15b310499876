package com.belnonex.campus.system.syusy.sotg.iktb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 進路希望調査票発行バッチ<br>
 */
public interface SotgIktbExecuteBatch extends Batch {

}
