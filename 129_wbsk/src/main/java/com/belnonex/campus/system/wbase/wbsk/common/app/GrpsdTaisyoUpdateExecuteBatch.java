package com.belnonex.campus.system.wbase.wbsk.common.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 対象グループコード更新
 * バッチ
 * 
 */
public interface GrpsdTaisyoUpdateExecuteBatch extends Batch {

}
