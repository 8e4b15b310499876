package com.belnonex.campus.system.kyomu.sikk.hanb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 資格判定（バッチ）の実行
 *
 *
 */
public interface SikkHanbExecuteBatch extends Batch {

}
