package com.belnonex.campus.system.kyuyo.tskz.kkhu.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 給与　定時改定反映処理　バッチインタフェース
 * 
 */
public interface TskzKkhuExecuteBatch extends Batch {

}
