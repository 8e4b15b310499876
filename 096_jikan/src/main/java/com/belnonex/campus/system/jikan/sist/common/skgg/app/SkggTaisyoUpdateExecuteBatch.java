package com.belnonex.campus.system.jikan.sist.common.skgg.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 集計グループ対象更新.
 * 
 */
public interface SkggTaisyoUpdateExecuteBatch extends Batch {

}
